/*
 * Rebuilds car screen arguments from a Bundle and fails fast with IllegalArgumentException when a
 * required key is missing. car_id must be present and non-null. auto_reserve, offer_source and
 * geozone_group_id must be present, though the two strings may hold null. location_correction is
 * optional and becomes null when absent.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.os.Parcelable
import eu.syvirel.app.ui.main.search.LocationCorrection
import java.io.Serializable

data class CarFragmentArgs(
    val carId:             String,
    val autoReserve:       Boolean,
    val offerSource:       String?,
    val geozoneGroupId:    String?,
    val locationCorrection: LocationCorrection?
) : Marker9 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarFragmentArgs {
            if (!BundleUtils.containsArgument(bundle, CarFragmentArgs::class.java, "car_id")) {
                throw IllegalArgumentException("Required argument \"car_id\" is missing and does not have an android:defaultValue")
            }
            val carId: String = bundle.getString("car_id") ?: throw IllegalArgumentException(
                "Argument \"car_id\" is marked as non-null but was passed a null value."
            )
            if (!bundle.containsKey("auto_reserve")) {
                throw IllegalArgumentException("Required argument \"auto_reserve\" is missing and does not have an android:defaultValue")
            }
            // Presence is checked above, so getBoolean's false default only appears if the stored
            // value is not a Boolean.
            val autoReserve = bundle.getBoolean("auto_reserve")
            if (!bundle.containsKey("offer_source")) {
                throw IllegalArgumentException("Required argument \"offer_source\" is missing and does not have an android:defaultValue")
            }
            // A present key that holds null passes the check and yields null here.
            val offerSource: String? = bundle.getString("offer_source")
            if (!bundle.containsKey("geozone_group_id")) {
                throw IllegalArgumentException("Required argument \"geozone_group_id\" is missing and does not have an android:defaultValue")
            }
            val geozoneGroupId: String? = bundle.getString("geozone_group_id")
            // Both an absent key and a stored null give null.
            val locationCorrection: LocationCorrection? = if (!bundle.containsKey("location_correction")) null
            else {
                // This tests the LocationCorrection class itself, not the stored value, so in a
                // given build it either always passes or always throws.
                if (!Parcelable::class.java.isAssignableFrom(LocationCorrection::class.java)
                    && !Serializable::class.java.isAssignableFrom(LocationCorrection::class.java)
                ) {
                    throw UnsupportedOperationException(
                        LocationCorrection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored value of any other type makes this cast throw ClassCastException.
                bundle.get("location_correction") as LocationCorrection?
            }
            return CarFragmentArgs(carId, autoReserve, offerSource, geozoneGroupId, locationCorrection)
        }
    }
}
