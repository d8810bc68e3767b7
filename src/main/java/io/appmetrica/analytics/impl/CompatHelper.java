/*
 * Holds two small platform helpers: an unchecked cast to OnBackInvokedCallback, which throws
 * ClassCastException for other objects, and a factory for application-info query flags.
 */
package io.appmetrica.analytics.impl;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;

public final class CompatHelper {
    public static OnBackInvokedCallback toBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    // 128 requests the application's meta-data.
    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }
}
