/*
 * Holds the refill guide screen's car id and optional rent id, and rebuilds them from a navigation
 * Bundle.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefillGuideFragmentArgs(
    val carId: String,
    val rentId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefillGuideFragmentArgs {
            // Sets the class loader before any read, so unparcelling uses this class's loader.
            bundle.setClassLoader(RefillGuideFragmentArgs::class.java.classLoader)
            val __carId : String?
            if (bundle.containsKey("car_id")) {
                __carId = bundle.getString("car_id")
                if (__carId == null) {
                    throw IllegalArgumentException("Argument \"car_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"car_id\" is missing and does not have an android:defaultValue")
            }
            // The rent_id key must be present, but its value may be null; for example, a bundle
            // with car_id "c1" and rent_id null yields rentId null.
            val __rentId : String?
            if (bundle.containsKey("rent_id")) {
                __rentId = bundle.getString("rent_id")
            } else {
                throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
            }
            return RefillGuideFragmentArgs(__carId, __rentId)
        }
    }
}
