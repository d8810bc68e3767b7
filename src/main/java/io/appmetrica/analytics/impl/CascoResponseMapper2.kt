/*
 * Converts a GetCascoJsonResponse into a Casco by turning the status text into a CascoStatus and
 * copying every other field across unchanged.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.casco.GetCascoJsonResponse

class CascoResponseMapper2 : CascoResponseMapper {

    override fun map(jsonResponse: GetCascoJsonResponse): Casco {
        // The status is lowercased before matching, so "TURNED_ON" and "turned_on" both give
        // TURNED_ON. Any other text throws SdkRuntimeException with the raw status in the message,
        // so callers get no Casco for such a response.
        return Casco(
            when (jsonResponse.statusText.lowercase()) {
                "turned_on" -> CascoStatus.TURNED_ON
                "activating" -> CascoStatus.ACTIVATING
                "turned_off" -> CascoStatus.TURNED_OFF
                else -> throw SdkRuntimeException("Unknown casco object status: ${jsonResponse.statusText}")
            },
            activationTime = jsonResponse.activationTime,
            shortDescriptionText = jsonResponse.shortDescriptionText,
            fullDescriptionText = jsonResponse.fullDescriptionText,
            willBeActivatedAtValue = jsonResponse.willBeActivatedAtValue,
            affiliation = jsonResponse.affiliation,
            priceRangeTitleText = jsonResponse.priceRangeTitleText,
            priceRangeDescriptionText = jsonResponse.priceRangeDescriptionText,
            activationDelayTextAlt = jsonResponse.activationDelayTextAlt,
            loyaltyBenefits = jsonResponse.loyaltyBenefits
        )
    }
}
