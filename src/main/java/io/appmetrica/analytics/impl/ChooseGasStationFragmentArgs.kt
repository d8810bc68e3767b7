/*
 * Rebuilds the three required string arguments of the gas-station choice screen from a Bundle.
 * Keys are checked in a fixed order, and the first missing or null value stops parsing with an
 * IllegalArgumentException.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

data class ChooseGasStationFragmentArgs(
    val gasStationId: String,
    val rentId: String,
    val geozoneGroupId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseGasStationFragmentArgs {
            // Only this first key is checked through BundleHelper with this class; the other two
            // use plain containsKey. Any failure throws before later keys are read.
            if (!BundleHelper.hasKey(bundle, ChooseGasStationFragmentArgs::class.java, "gas_station_id")) {
                throw IllegalArgumentException("Required argument \"gas_station_id\" is missing and does not have an android:defaultValue")
            }
            
            val gasStationId = bundle.getString("gas_station_id")
            // getString returns null both for a stored null and for a value that is not a String,
            // so both cases are rejected here even though the key exists.
            if (gasStationId == null) {
                throw IllegalArgumentException("Argument \"gas_station_id\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("rent_id")) {
                throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
            }
            val rentId = bundle.getString("rent_id")
            if (rentId == null) {
                throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value.")
            }
            
            if (!bundle.containsKey("geozone_group_id")) {
                throw IllegalArgumentException("Required argument \"geozone_group_id\" is missing and does not have an android:defaultValue")
            }
            val geozoneGroupId = bundle.getString("geozone_group_id")
            if (geozoneGroupId == null) {
                throw IllegalArgumentException("Argument \"geozone_group_id\" is marked as non-null but was passed a null value.")
            }
            // Reached only when all three values are non-null strings, so the constructor's
            // non-null properties always hold.
            return ChooseGasStationFragmentArgs(gasStationId, rentId, geozoneGroupId)
        }
    }
}
