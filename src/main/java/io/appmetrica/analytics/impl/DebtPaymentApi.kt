/*
 * Request processor whose request names the debt, commission and payment method ids.
 */
package io.appmetrica.analytics.impl

interface DebtPaymentApi: RequestProcessor<DebtPaymentApi.Request> {

    data class Request(
        val debtId: String,
        val commissionId: String,
        val paymentMethodId: String,
    ) : ListenerHolder.Params
}
