/*
 * Maps the payments JSON response to a Card that holds one CardData for each listed entry, in the
 * same order.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.payments.GetPaymentsJsonResponse

class PaymentCardsMapper: PaymentsResponseMapper {
    override fun mapResponse(jsonResponse: GetPaymentsJsonResponse): Card {
        return Card(
            cardList = jsonResponse.listValue.map {
                // The label field takes the entry's logo URL value.
                CardData(
                    cardReusableId = it.idValue,
                    isDefault = it.isDefaultValue,
                    title = it.titleValue,
                    label = it.logoUrlValue,
                )
            }
        )
    }
}
