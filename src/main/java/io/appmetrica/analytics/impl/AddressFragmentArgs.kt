/*
 * Holds the address screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * requires car_id to be present and non-null, and requires firstly_open to be present. It throws
 * IllegalArgumentException when either check fails. The optional text becomes null when absent. Ut
 * is another name for the same type.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

typealias Ut = AddressFragmentArgs

data class AddressFragmentArgs(
    val carId: String,
    val firstlyOpen: Boolean,
    val text: String?
) : NavArgs {
    // The arguments under the names the address search's view model reads them (as Ut).
    val a get() = carId
    val b get() = firstlyOpen
    val c get() = text

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressFragmentArgs {
            // Arguments are checked in constructor order, so a bad car_id is reported before a
            // missing firstly_open.
            return AddressFragmentArgs(
                if (BundleUtils.containsArgument(bundle, AddressFragmentArgs::class.java, "car_id"))
                    bundle.getString("car_id")
                        ?: throw IllegalArgumentException("Argument \"car_id\" is marked as non-null but was passed a null value.")
                else
                    throw IllegalArgumentException("Required argument \"car_id\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("firstly_open")) bundle.getBoolean("firstly_open") else
                    throw IllegalArgumentException("Required argument \"firstly_open\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("text")) bundle.getString("text") else null,
            )
        }
    }
}
