/*
 * Suspending wrapper that triggers an update on the payment methods view model.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.paymentmethods.PaymentMethodsViewModel

class UpdateContinuation(
    private val outerViewModel: PaymentMethodsViewModel

) {
    suspend fun update() { outerViewModel.update() }
}
