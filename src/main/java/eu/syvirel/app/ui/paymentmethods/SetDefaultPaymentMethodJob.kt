package eu.syvirel.app.ui.paymentmethods

import io.appmetrica.analytics.impl.RetryRunner
import io.appmetrica.analytics.impl.PaymentMethodsEntity

/**
 * Save a payment method as the default one, then reload the payment methods
 */
internal suspend fun PaymentMethodsViewModel.setDefaultPaymentMethodJob(
    paymentMethod: PaymentMethodsEntity.a
) {
    // Posted before the save so the screen can show saving while it runs.
    loadingState.postValue(PaymentMethodsViewModel.LoadingState.Saving)
    RetryRunner.b(
        onFailure = ::setDefaultFailureHandler,
        block = { saveDefaultPaymentMethod(paymentMethod) }
    )
    // Reloads after the save call returns, whatever its outcome.
    refreshPaymentMethods()
}
