/*
 * Recomputes the rent fragment's top padding whenever window insets arrive, adding the status-bar
 * height, the top bar's height and a 12 dp margin.
 */
package io.appmetrica.analytics.impl;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final RentFragment host;

    public InsetsPaddingListener(RentFragment host) {
        this.host = host;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        RentFragment.Companion companion = RentFragment.Companion;
        // Below API 30 the older system-window top inset is read; from API 30 on, the top of the
        // system-bar insets is used.
        int statusBarHeight = Build.VERSION.SDK_INT < 30
                ? insets.getSystemWindowInsetTop()
                : insets.getInsets(WindowInsets.Type.systemBars()).top;
        RentFragment fragment = this.host;
        PaddingController controller = fragment.paddingController;
        // Nothing is changed until the fragment has a padding controller.
        if (controller != null) {
            int titleHeight = fragment.getBinding().topBar.getHeight();
            PaddingController.update(controller, null, 0, null, null, null, null, null,
                    DimensionUtils.dpToPx(12) + statusBarHeight + titleHeight, 127);
        }
        // The insets are returned as received, not consumed.
        return insets;
    }
}
