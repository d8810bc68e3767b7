package io.appmetrica.analytics.impl

/**
 * The app's stored preferences in one place: a for the app's settings, b for the signed-in user.
 */
class AppPreferences(@JvmField val a: AppSettings, @JvmField val b: AuthPrefs)
