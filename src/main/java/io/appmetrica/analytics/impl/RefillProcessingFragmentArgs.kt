/*
 * Holds the rent id for the refill-processing screen and rebuilds it from an argument Bundle.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

data class RefillProcessingFragmentArgs(val rentId: String) : FragmentArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RefillProcessingFragmentArgs {
            // The class loader is set before any read, so stored values are unparceled with this
            // class's loader.
            bundle.setClassLoader(RefillProcessingFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null are checked separately, and each fails with
            // IllegalArgumentException.
            if (!bundle.containsKey("rent_id")) {
                throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
            }
            val rentId : String? = bundle.getString("rent_id")
            if (rentId == null) {
                throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value.")
            }
            return RefillProcessingFragmentArgs(rentId)
        }
    }
}
