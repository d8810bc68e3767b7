/*
 * Supplies one User-Agent header built from the app version name, OS release, SDK level and device
 * manufacturer and model. These values are read once when the provider is constructed, so every
 * call to toMap returns the same text.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.os.Build
import java.util.Collections

class UserAgentHeaderProvider(private val context: Context) : ParamsProvider {
    override fun toMap(): Map<String, String> {
        return Collections.singletonMap(
            "User-Agent",
            "RideClient/" + appVersion + "  (Android;  os " + osVersion +
                    "(" + sdkVersion + ");  " + deviceModel + ")"
        )
    }

    private val appVersion: String = appVersionName(context)
    private val deviceModel: String = String.format("%1\$s %2\$s", Build.MANUFACTURER, Build.MODEL)
    private val osVersion: String = Build.VERSION.RELEASE
    private val sdkVersion: Int = Build.VERSION.SDK_INT
}
