/*
 * Wraps the flag value 1 as PackageInfoFlags, a type added in Android 13.
 */
package io.appmetrica.analytics.impl;

import android.content.pm.PackageManager;

public final class Aw {
    public static PackageManager.PackageInfoFlags a() {
        return PackageManager.PackageInfoFlags.of(1L);
    }
}
