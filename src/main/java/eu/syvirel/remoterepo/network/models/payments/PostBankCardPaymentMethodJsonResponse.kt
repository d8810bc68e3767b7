/*
 * Holds the three required strings of a bank card payment method reply, named exactly as their
 * JSON keys.
 */
package eu.syvirel.remoterepo.network.models.payments

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostBankCardPaymentMethodJsonResponse(
    val message: String,
    val bank_card_id: String,
    val bank_card_title: String,
) : ZC0
