/*
 * Request processor contract taking a debt identifier and a payment method identifier.
 */
package io.appmetrica.analytics.impl

interface DebtPayment: RequestProcessor<DebtPayment.Request> {
    data class Request(
        val debtId: String,
        val paymentMethodId: String,
    ) : RequestContract.Request
}
