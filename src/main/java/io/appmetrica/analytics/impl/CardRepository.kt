/*
 * Suspending card store: list cards, add one from number, CVV and expiry, resolve or remove by id.
 */
package io.appmetrica.analytics.impl

interface CardRepository {
    suspend fun fetchCards(): PaymentCards
    suspend fun addCard(cardNumber: String, cvv: String, cardExpireDate: String): AddedBankCardPaymentMethod
    suspend fun resolveCard(id: String): String
    suspend fun removeCard(id: String)
}
