/*
 * Immutable payment method for an added bank card, with its id, title and message.
 */
package io.appmetrica.analytics.impl

data class AddedBankCardPaymentMethodEntity(
    val bankCardId: String,
    val bankCardTitle: String,
    val message: String
) : PaymentMethod
