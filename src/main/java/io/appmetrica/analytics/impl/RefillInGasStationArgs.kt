/*
 * Holds the one required navigation argument, rentId, and restores it from a Bundle under the key
 * "rent_id".
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

data class RefillInGasStationArgs(
    val rentId: String,
) : FragmentArguments {

    /**
     * Prints the label RefillInGasStationFragmentArgs rather than the class name, for example
     * RefillInGasStationFragmentArgs(rentId=42).
     */
    override fun toString(): String = "RefillInGasStationFragmentArgs(rentId=$rentId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefillInGasStationArgs {
            return when {
                // The two failures throw distinct messages. An absent key throws one. A key that
                // is present but holds null throws the other, because the argument is non-null.
                BundleUtils.hasArgument(bundle, RefillInGasStationArgs::class.java, "rent_id") ->
                    RefillInGasStationArgs(bundle.getString("rent_id")
                        ?: throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value."))
                else -> throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
