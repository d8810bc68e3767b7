package eu.syvirel.app.ui.paymentmethods

import io.appmetrica.analytics.impl.RetryRunner
import io.appmetrica.analytics.impl.PaymentMethodsEntity
import timber.log.Timber

/**
 * Deletes a payment method, then tells the UI that it was deleted and reloads the list.
 * A failed deletion is only logged.
 */
class DeletePaymentMethodAction(
    val viewModel: PaymentMethodsViewModel,
    val paymentMethod: PaymentMethodsEntity.a,
) {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun run() {
        // postValue can be called off the main thread, and observers receive Loading later on the
        // main thread.
        viewModel.state.postValue(
            PaymentMethodsViewModel.PlacesErrorEvent.Loading,
        )

        RetryRunner.b(
            onError = { exception: Exception ->
                Timber.d(exception, "Failed to delete payment method")
            },
            block = {
                viewModel.repository.a(paymentMethod.g())
            },
        )

        viewModel.effectChannel.send(PaymentMethodsViewModel.Effect.ShowPaymentMethodDeletedMessage)
        viewModel.reloadPaymentMethods()
    }
}
