package io.appmetrica.analytics.impl

import android.os.Bundle

data class RentDrivingFragmentArgs(@JvmField val rentId: String) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentDrivingFragmentArgs {
            val rentId: String?
            if (BundleArgs.containsArgument(bundle, RentDrivingFragmentArgs::class.java, "rent_id")) {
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
