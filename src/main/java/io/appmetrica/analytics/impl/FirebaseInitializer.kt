/*
 * When initialize() is called, this turns on Firebase Analytics collection and sets Remote Config
 * to fetch at most once per 3600 seconds, which is one hour. setConfigSettingsAsync returns before
 * the settings take effect.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class FirebaseInitializer(
    private val context: Context
) : Initializable {

    override fun initialize() {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
        Firebase.remoteConfig.apply {
            val settings =
                remoteConfigSettings { minimumFetchIntervalInSeconds = 3600 }
            setConfigSettingsAsync(settings)
        }
    }

}
