/*
 * Holds a single isRegistration flag, compares and hashes instances by that flag alone, and
 * rebuilds it from a Bundle.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

class EditEmailFragmentArgs(
    val isRegistration: Boolean = true
) : Marker9 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditEmailFragmentArgs) return false

        return isRegistration == other.isRegistration
    }

    override fun hashCode(): Int {
        return isRegistration.hashCode()
    }

    override fun toString(): String {
        return "EditEmailFragmentArgs(isRegistration=$isRegistration)"
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditEmailFragmentArgs {
            // A missing key yields true, the same default as the constructor, so an empty Bundle
            // gives isRegistration=true.
            val isRegistrationValue : Boolean = if (bundle.hasArgument(EditEmailFragmentArgs::class.java, "isRegistration")) {
                bundle.getBoolean("isRegistration")
            } else {
                true
            }
            return EditEmailFragmentArgs(isRegistrationValue)
        }
    }
}
