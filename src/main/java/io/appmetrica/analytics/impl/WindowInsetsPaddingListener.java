/*
 * Adjusts a view for the top inset reported on each insets pass. It optionally sets the view's
 * height to that inset plus extraHeight, then sets its top padding to basePaddingTop plus the
 * inset, keeping the other paddings. The insets are returned unchanged.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

public final class WindowInsetsPaddingListener implements InsetsListener {
    public final int extraHeight;
    public final View view;
    public final int basePaddingTop;

    public WindowInsetsPaddingListener(View view, int extraHeight, int basePaddingTop) {
        this.extraHeight = extraHeight;
        this.view = view;
        this.basePaddingTop = basePaddingTop;
    }

    @Override
    public final InsetsState onApplyInsets(View v, InsetsState insets) {
        int topInset = insets.impl.getInsets(7).top;
        View view = this.view;
        // A negative height leaves the view's height untouched
        if (this.extraHeight >= 0) {
            view.getLayoutParams().height = topInset + this.extraHeight;
            view.setLayoutParams(view.getLayoutParams());
        }
        // Padding is derived from the stored base, not the current padding, so repeated passes
        // never accumulate; with base 8 and inset 24 the top padding is 32 every time.
        view.setPadding(view.getPaddingLeft(), this.basePaddingTop + topInset, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
