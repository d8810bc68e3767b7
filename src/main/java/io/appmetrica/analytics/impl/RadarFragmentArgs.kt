/*
 * Carries the radar id navigation argument and rebuilds it from a Bundle.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

data class RadarFragmentArgs(
    val radarId: String?,
) : NavigationArgs  {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): io.appmetrica.analytics.impl.RadarFragmentArgs {
            bundle.apply {
                // The class loader is set before any read, so bundle values unmarshal with this
                // class's loader.
                classLoader = RadarFragmentArgs::class.java.classLoader
            }
            val __radarId: String?
            if (bundle.containsKey("radar_id")) {
                __radarId = bundle.getString("radar_id")
            } else {
                throw IllegalArgumentException("Required argument \"radar_id\" is missing and does not have an android:defaultValue")
            }
            return io.appmetrica.analytics.impl.RadarFragmentArgs(__radarId)
        }
    }
}
