package eu.syvirel.app.ui.paymentmethods

import io.appmetrica.analytics.impl.PaymentMethodsEntity

/**
 * Save a payment method as the default one
 */
internal suspend fun PaymentMethodsViewModel.saveDefaultPaymentMethod(
    paymentMethod: PaymentMethodsEntity.a
) {
    // Passes only paymentMethod.g() to the repository, not the whole object.
    repository.b(paymentMethod.g())
}
