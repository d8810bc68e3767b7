/*
 * Loads payment methods, wraps each in PaymentMethod and sends them to the selector, posting
 * mutableEnabled true first and false afterwards.
 */
package eu.syvirel.app.ui.info

import eu.syvirel.app.ui.paymentmethodselection.PaymentMethod
import timber.log.Timber

suspend fun InfoViewModel.onSelectPaymentMethodClick() {
    mutableEnabled.postValue(true)
    try {
        // Loads the available payment methods
        val result = getPaymentsUseCase.a()
        val methods = result.f().map { PaymentMethod(it) }
        actions.send(InfoViewModel.InfoEvent.OpenPaymentMethodSelector(ArrayList(methods)))
    } catch (ex: Exception) {
        // Failures are only logged, so no selector opens.
        Timber.d(ex, "Failed to get payments")
    }
    mutableEnabled.postValue(false)
}
