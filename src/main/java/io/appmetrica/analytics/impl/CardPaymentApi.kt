/*
 * Lets implementers supply only submitCard, because the default execute unpacks a Request's card
 * number, CVV and expiry date into that call.
 */
package io.appmetrica.analytics.impl

interface CardPaymentApi : Query<CardPaymentApi.Request, AddedBankCardPaymentMethod> {
    suspend fun submitCard(
        cardNumber: String,
        cvv: String,
        cardExpireDate: String,
    ): AddedBankCardPaymentMethod

    /**
     * Bundles the three card fields as one query input.
     */
    data class Request(
        val cardNumber: String,
        val cvv: String,
        val cardExpireDate: String
    ) : Operation.Request

    override suspend fun execute(request: Request): AddedBankCardPaymentMethod =
        submitCard(request.cardNumber, request.cvv, request.cardExpireDate)
}
