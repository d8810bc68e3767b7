/*
 * Carries the rent id for the car review screen and rebuilds it from a Bundle. A missing or null
 * "rent_id" entry is rejected with IllegalArgumentException.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

data class CarReviewAfterRentArgs(
    val rentId: String
) : NavigationArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CarReviewAfterRentArgs {
            if (!BundleUtils.containsArgument(bundle, CarReviewAfterRentArgs::class.java, "rent_id")) {
                throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
            }
            // The key can be present yet hold null, so presence and value are checked separately.
            val arg = bundle.getString("rent_id")
            if (arg == null) {
                throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value.")
            }
            return CarReviewAfterRentArgs(arg)
        }
    }

    override fun toString(): String {
        return "CarReviewAfterRentFragmentArgs(rentId=" + rentId +")"
    }
}
