/*
 * Builds fragment arguments holding one car about id, read from a Bundle under the key
 * "car_about_id", with "mock" used when the key is absent.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

data class CarAboutFragmentArgs(
    val carAboutId: String = "mock"
) : Marker9 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarAboutFragmentArgs {
            bundle.classLoader = CarAboutFragmentArgs::class.java.classLoader
            // A key that is present but holds null is rejected rather than defaulted, so only a
            // missing key falls back to "mock".
            val carAboutId: String?
            if (bundle.containsKey("car_about_id")) {
                carAboutId = bundle.getString("car_about_id")
                if (carAboutId == null) {
                    throw IllegalArgumentException(
                        "Argument \"car_about_id\" is marked as non-null " +
                                "but was passed a null value."
                    )
                }
            } else {
                carAboutId = "mock"
            }
            return CarAboutFragmentArgs(carAboutId = carAboutId)
        }
    }
}
