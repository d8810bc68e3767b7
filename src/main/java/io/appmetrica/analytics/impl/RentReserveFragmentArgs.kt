/*
 * Navigation arguments holding one required rent_id string, rebuilt from a Bundle by fromBundle.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

data class RentReserveFragmentArgs(
    val rentId: String
) : NavigationArgs {

    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentReserveFragmentArgs {
            // The class loader is set before reading so that values are unpacked with this class's
            // loader.
            bundle.classLoader = RentReserveFragmentArgs::class.java.classLoader
            // The two failures are kept apart: a missing key and a key present with a null value
            // each throw IllegalArgumentException with a different message.
            val rentId: String?
            if (bundle.containsKey("rent_id")) {
                rentId = bundle.getString("rent_id")
                if (rentId == null) {
                    throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
            }
            return RentReserveFragmentArgs(rentId)
        }
    }
}
