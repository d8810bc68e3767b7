/*
 * Maps each payment method in the backend's list to PaymentMethodsEntity.a, keeping the list's
 * order.
 */
package io.appmetrica.analytics.impl

/** Loads the user's payment methods. */
class GetPaymentsUseCase(private val api: PaymentsApi) {

    suspend fun a(): PaymentMethodsEntity = PaymentMethodsEntity(
        api.getPayments().list.map { PaymentMethodsEntity.a(it.id, it.title, it.logo_url, it.is_default) }
    )
}
