/*
 * Pays a debt and its commission by storing two DebtPaymentData records that share one payment
 * method.
 */
package io.appmetrica.analytics.impl

class DebtPaymentUseCase(private val repository: DataProcessor) : DebtPaymentApi {

    override suspend fun payWithCommission(request: DebtPaymentApi.Request) {
        repository.store(DebtPaymentData(request.debtId, request.paymentMethodId))
        // Runs only after the debt record's store returns, so if that store throws, no commission
        // record is written.
        repository.store(DebtPaymentData(request.commissionId, request.paymentMethodId))
    }
}
