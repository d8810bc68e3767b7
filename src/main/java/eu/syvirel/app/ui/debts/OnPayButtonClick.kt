/*
 * Raises the loading flag and fetches the payment methods, then sends OpenPaymentMethodSelector
 * with each f() entry wrapped in PaymentMethod, or sends PaymentsLoadFailed if any Exception is
 * thrown.
 */
package eu.syvirel.app.ui.debts

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.debts.DebtsViewModel.ViewEvent
import eu.syvirel.app.ui.paymentmethodselection.PaymentMethod
import kotlinx.coroutines.launch
import timber.log.Timber

fun DebtsViewModel.onPayButtonClick() {
    viewModelScope.launch {
        mutableIsLoading.postValue(true)
        try {
            val paymentMethods = getPaymentsUseCase.a()
            eventChannel.send(
                ViewEvent.OpenPaymentMethodSelector(paymentMethods.f().mapTo(ArrayList()) { PaymentMethod(it) })
            )
        } catch (error: Exception) {
            Timber.d(error, "Failed to get payments")
            eventChannel.send(ViewEvent.PaymentsLoadFailed)
        }
        // Reached on both the success and the failure path, because the exception is caught above.
        mutableIsLoading.postValue(false)
    }
}
