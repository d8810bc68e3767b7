/*
 * Rebuilds survey arguments from a Bundle and requires a non-null rent_id string; a missing key or
 * a null value throws IllegalArgumentException.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

data class SurveyFragmentArgs(
    val rentId: String,
) : Marker9 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurveyFragmentArgs {
            // The throw runs only when hasArgument returns false, since || skips its right side
            // otherwise.
            bundle.hasArgument(SurveyFragmentArgs::class.java, "rent_id") || throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
            val rentId = bundle.getString("rent_id")
                ?: throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value.")

            return SurveyFragmentArgs(
                rentId = rentId,
            )
        }
    }
}
