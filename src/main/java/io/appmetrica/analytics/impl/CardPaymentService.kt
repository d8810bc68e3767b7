/*
 * Payment service that delegates card submission to a card repository supplied at construction,
 * while execute falls back to the interface's default implementation.
 */
package io.appmetrica.analytics.impl

class CardPaymentService : CardPaymentApi {
    private final val repository: CardRepository

    constructor(cardRepository: CardRepository) {
        repository = cardRepository
    }

    override suspend fun execute(cardPaymentRequest: CardPaymentApi.Request): AddedBankCardPaymentMethod {
        return super.execute(cardPaymentRequest)
    }

    override suspend fun submitCard(
        cardNumber: String,
        cvv: String,
        cardExpireDate: String
    ): AddedBankCardPaymentMethod {
        // Passes number, CVV and expiry through unchanged and returns the repository's result.
        return repository.addCard(cardNumber, cvv, cardExpireDate)
    }
}
