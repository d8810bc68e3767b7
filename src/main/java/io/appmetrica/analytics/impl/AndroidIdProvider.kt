/*
 * Supplies the device's ANDROID_ID as this object's label, querying system settings once and then
 * reusing the stored string.
 */
package io.appmetrica.analytics.impl

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.provider.Settings

/**
 * Provides the device's ANDROID_ID, read once on first access.
 */
@SuppressLint("HardwareIds")
class AndroidIdProvider(
    val contentResolver: ContentResolver
) : Labeled2 {
    val androidId: Lazy<String> = lazy {
        // A null from settings becomes an empty string, so the label is never null.
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    override fun getLabel(): String = androidId.value
}
