/*
 * Navigation arguments holding one rent id, built from a Bundle that must contain a non-null
 * rent_id string.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

data class RentParkingFragmentArgs(
    val rentId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentParkingFragmentArgs {
            // An absent key and a key mapped to null fail with separate IllegalArgumentException
            // messages.
            if (!bundle.hasArgument(RentParkingFragmentArgs::class.java, "rent_id")) {
                throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
            }
            // getString gives null both for a stored null and for a non-string value under the
            // key.
            val rentId: String? = bundle.getString("rent_id")
            if (rentId == null) {
                throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value.")
            } else {
                return RentParkingFragmentArgs(rentId)
            }
        }
    }
}
