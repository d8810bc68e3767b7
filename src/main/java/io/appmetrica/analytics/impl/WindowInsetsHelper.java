/*
 * Passes zero as the appearance with mask 16, which clears only the system bar appearance bits
 * that the mask selects and leaves all other bits unchanged.
 */
package io.appmetrica.analytics.impl;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
