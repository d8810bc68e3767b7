/*
 * Turns a Bundle into an args object holding the required details value. fromBundle checks, in
 * order, that the key is present, that Details is Parcelable or Serializable, and that the stored
 * value is not null, throwing on the first check that fails.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import android.os.Parcelable
import eu.syvirel.app.ui.internalaccount.details.Details
import java.io.Serializable

data class AccountDetailsFragmentDialogArgs(
    val details: Details
) : Marker9 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountDetailsFragmentDialogArgs {
            if (!BundleUtils.containsArgument(bundle, AccountDetailsFragmentDialogArgs::class.java, "details")) {
                throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
            }
            // The check looks at the Details class, not the stored value, so it either passes for
            // every bundle or fails for every bundle.
            if (!Parcelable::class.java.isAssignableFrom(Details::class.java) &&
                !Serializable::class.java.isAssignableFrom(Details::class.java)
            ) {
                throw UnsupportedOperationException(
                    Details::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The value is read untyped and then cast, so a non-null value of another type throws
            // ClassCastException.
            val details =
                bundle["details"] as Details?
            if (details == null) {
                throw IllegalArgumentException(
                    "Argument \"details\" is marked as non-null but was passed a null value."
                )
            }
            return AccountDetailsFragmentDialogArgs(details)
        }
    }
}
