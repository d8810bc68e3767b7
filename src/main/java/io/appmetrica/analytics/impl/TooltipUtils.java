/*
 * Sets a view's tooltip text by delegating directly to View.setTooltipText.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

public final class TooltipUtils {

    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
