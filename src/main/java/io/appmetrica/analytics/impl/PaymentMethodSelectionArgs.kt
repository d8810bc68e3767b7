/*
 * Reads the payment method selection screen's navigation argument from a bundle into a typed
 * array.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs
import eu.syvirel.app.ui.paymentmethodselection.PaymentMethod

/** The payment method choice's arguments: [a] the methods offered. */
class PaymentMethodSelectionArgs(val a: Array<PaymentMethod>) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodSelectionArgs {
            // Lets the bundle unparcel PaymentMethod using the app's class loader.
            bundle.classLoader = PaymentMethodSelectionArgs::class.java.classLoader
            val methods = requireNotNull(bundle.getParcelableArray("payment_methods")) { "Required argument \"payment_methods\" is missing" }
            // Each element is cast; an entry that is not a PaymentMethod throws
            // ClassCastException.
            return PaymentMethodSelectionArgs(Array(methods.size) { methods[it] as PaymentMethod })
        }
    }
}
