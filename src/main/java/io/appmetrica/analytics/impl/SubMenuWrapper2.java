/*
 * Adapts a SubMenuWrapper to the platform SubMenu interface, and the BaseMenuWrapper base is
 * constructed over the same object. Header and icon setters forward to the wrapped submenu and
 * return this adapter rather than the wrapped result, so chained calls stay on the SubMenu type.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SubMenuWrapper2 extends BaseMenuWrapper
    implements SubMenu {

    public final SubMenuWrapper wrapped;

    public SubMenuWrapper2(Context context, SubMenuWrapper subMenuWrapper) {
        super(context, subMenuWrapper);
        wrapped = subMenuWrapper;
    }

    @Override
    public void clearHeader() {
        wrapped.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        // The item goes through the base class's getMenuItemWrapper, so callers receive that
        // wrapper rather than the inner item.
        return getMenuItemWrapper(wrapped.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        wrapped.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        wrapped.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        wrapped.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        wrapped.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        wrapped.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        wrapped.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        wrapped.setIcon(icon);
        return this;
    }
}
