/*
 * Navigation arguments carrying a required rent id, rebuilt from a saved state handle or a bundle
 * under the key rent_id.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

data class RentDrivingFragmentArgs(@JvmField val rentId: String) : NavigationArgs {
    /** The rent id, under the name the driving screen's steps read it. */
    val value get() = rentId

    companion object {
        /**
         * requireNotNull throws IllegalArgumentException with one message for both a missing and a
         * null value.
         */
        @JvmStatic
        fun fromSavedStateHandle(handle: androidx.lifecycle.SavedStateHandle) = RentDrivingFragmentArgs(
            requireNotNull(handle.get<String>("rent_id")) { "Required argument \"rent_id\" is missing or null" }
        )

        @JvmStatic
        fun fromBundle(bundle: Bundle): RentDrivingFragmentArgs {
            val rentId: String?
            if (bundle.containsKey("rent_id")) {
                rentId = bundle.getString("rent_id")
                if (rentId == null) {
                    throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
            }
            return RentDrivingFragmentArgs(rentId)
        }
    }
}
