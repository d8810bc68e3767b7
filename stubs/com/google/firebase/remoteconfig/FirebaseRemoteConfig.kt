// Stand-in for Firebase Remote Config (not served): keeps the settings the app gives it; it fetches
// nothing, so the app runs on its own defaults.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig internal constructor() {
    /** The settings the app gave last, or null. */
    var settings: FirebaseRemoteConfigSettings? = null
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings) {
        this.settings = settings
    }
}

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 0

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
