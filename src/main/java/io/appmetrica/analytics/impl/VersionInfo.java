/*
 * Static wrappers around three platform calls: reading an SDK extension version, building a window
 * insets animation and setting system bar appearance.
 */
package io.appmetrica.analytics.impl;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public final class VersionInfo {
    /**
     * SdkExtensions and the insets classes were added in Android 11, so callers must reach these
     * methods only on such devices.
     */
    public static int extensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static WindowInsetsAnimation createWindowInsetsAnimation(int mask, Interpolator interpolator, long duration) {
        // A new animation is created on each call from the given mask, interpolator and duration.
        return new WindowInsetsAnimation(mask, interpolator, duration);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }
}
