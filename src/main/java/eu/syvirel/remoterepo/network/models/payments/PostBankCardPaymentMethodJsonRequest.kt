/*
 * Immutable request body of three required strings: card number, cvv and card expiry date.
 */
package eu.syvirel.remoterepo.network.models.payments

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostBankCardPaymentMethodJsonRequest(
    val card_number: String,
    val cvv: String,
    val card_expire_date: String
) : ZC0
