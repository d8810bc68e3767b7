/*
 * Handles a debt payment request by passing its debt id and payment method id to the repository as
 * DebtPaymentData.
 */
package io.appmetrica.analytics.impl

internal class RequestExecutor2(
    private val repository: DataProcessor
) : DebtPayment {

    override suspend fun execute(request: DebtPayment.Request2) {
        repository.process(DebtPaymentData(request.readDebtId(), request.readPaymentMethodId()))
    }
}
