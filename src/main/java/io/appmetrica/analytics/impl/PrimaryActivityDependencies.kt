package io.appmetrica.analytics.impl

import android.content.Context
import eu.syvirel.app.inappupdate.GooglePlayInAppUpdater

/**
 * What the launcher activity is handed: the store the app was installed from ([a]) and the
 * stores' update checks, Google Play's updater ([b]) and the RuStore updater's parts ([c]).
 */
class PrimaryActivityDependencies(@JvmField val a: Installer, @JvmField val b: GooglePlayInAppUpdater, @JvmField val c: RuStoreUpdateDependencies) {

    enum class Store { GOOGLE_PLAY, APP_GALLERY, RUSTORE, UNKNOWN }

    /** The store the app was installed from, by the installer's package; none known is UNKNOWN. */
    class Installer(private val context: Context) {
        @Suppress("DEPRECATION")
        fun a(): Store = when (context.packageManager.getInstallerPackageName(context.packageName)) {
            "com.android.vending" -> Store.GOOGLE_PLAY
            "com.huawei.appmarket" -> Store.APP_GALLERY
            "ru.vk.store" -> Store.RUSTORE
            else -> Store.UNKNOWN
        }
    }
}
