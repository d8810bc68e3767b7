package io.appmetrica.analytics.impl

import android.content.Context

/** The new camera's settings: [a] the stored ones. */
class CameraSettings(context: Context) {
    @JvmField
    val a = Settings(context)

    class Settings(context: Context) {
        private val prefs = context.getSharedPreferences("camera", Context.MODE_PRIVATE)

        /** Whether photos are also kept in the gallery (which needs the storage permission before Android 10). */
        fun y() = prefs.getBoolean("save_to_gallery", true)
    }
}
