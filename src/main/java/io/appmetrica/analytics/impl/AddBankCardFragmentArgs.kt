/*
 * Builds the navigation arguments for adding a bank card from a Bundle.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

data class AddBankCardFragmentArgs(
    val reason: String? = "null",
) : Marker9 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBankCardFragmentArgs {
            val __reason : String?
            if (BundleHelpers.hasKey(bundle, AddBankCardFragmentArgs::class.java, "reason")) {
                __reason = bundle.getString("reason")
            } else {
                // An absent key falls back to the string "null", matching the constructor default,
                // rather than a null reference.
                __reason = "null"
            }
            return AddBankCardFragmentArgs(__reason)
        }
    }
}
