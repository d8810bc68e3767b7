/*
 * Contract for a toolbar-like decoration driven by its owner. It covers checking and dismissing
 * overflow and popups, setMenu with its two arguments, the icon, the window callback and title,
 * and collapsing an expanded action view.
 */
package io.appmetrica.analytics.impl;

import android.view.Window;

public interface ToolbarDecor {
    boolean isOverflowShowing();

    void dismissPopups();

    boolean hasIcon();

    void setMenu(androidx.appcompat.view.menu.f menu,
           androidx.appcompat.view.menu.j.a callback);

    boolean isOverflowMenuShowing();

    boolean hasExpandedActionView();

    boolean canShowOverflowMenu();

    void setIcon(int i);

    void collapseActionView();

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence charSequence);
}
