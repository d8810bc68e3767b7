/*
 * Returns the payment-method source's list unchanged and ignores the request.
 */
package io.appmetrica.analytics.impl

class CardListRepositoryImpl(
    private val repository: PaymentMethodSource
) : CardListRepository {

    override suspend fun execute(
        request: Operation.Request
    ): List<PhoneCodeEntry> = repository.getPaymentMethods()
}
