package io

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The system settings of an app: its details page, or the settings' start where there is none. */
class SettingsIntents {
    fun create(packageName: String) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))

    fun createFallback(packageName: String) = Intent(Settings.ACTION_SETTINGS)
}
