package eu.syvirel.app.ui.paymentmethods

import io.appmetrica.analytics.impl.PaymentsApi

/** Changes the user's payment methods: b makes one the default, a deletes it. */
class PaymentMethodsRepository(private val api: PaymentsApi) {

    suspend fun b(id: String) = api.setDefaultPayment(id)

    suspend fun a(id: String) {
        api.deletePayment(id)
    }
}
