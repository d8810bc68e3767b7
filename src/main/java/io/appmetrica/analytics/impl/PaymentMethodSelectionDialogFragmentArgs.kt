/*
 * Holds the navigation arguments of the payment method selection dialog. fromBundle reads them
 * back from a Bundle and rejects a missing or null payment methods array with an
 * IllegalArgumentException.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import eu.syvirel.app.ui.paymentmethodselection.PaymentMethod

data class PaymentMethodSelectionDialogFragmentArgs(
    val paymentMethods: Array<PaymentMethod>
) : Marker9 {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodSelectionDialogFragmentArgs {
            // The bundle gets this class's loader so that the parcelable elements can be
            // unmarshalled as app classes.
            bundle.classLoader = PaymentMethodSelectionDialogFragmentArgs::class.java.classLoader
            val __paymentMethods: Array<PaymentMethod>?
            if (bundle.containsKey("payment_methods")) {
                // Each element is cast, so an element that is not a PaymentMethod throws
                // ClassCastException.
                __paymentMethods = bundle.getParcelableArray("payment_methods")?.map { it as PaymentMethod }?.toTypedArray()
                if (__paymentMethods == null) {
                    throw IllegalArgumentException("Argument \"payment_methods\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key fails with a different message than a key that is present but
                // null.
                throw IllegalArgumentException("Required argument \"payment_methods\" is missing and does not have an android:defaultValue")
            }
            return PaymentMethodSelectionDialogFragmentArgs(__paymentMethods)
        }
    }

}
