/*
 * Turns the server's casco response into a CascoEntity: the status string picks the status enum,
 * and the other response fields pass through unchanged, in constructor order.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.casco.GetCascoJsonResponse

/** Maps the server's casco answer to the model; an unknown status is an error. */
class CascoResponseMapperImpl : CascoResponseMapper {
    /**
     * The status is matched after lowercasing, so "Turned_On" and "turned_on" both give TURNED_ON.
     * Any other text throws, and the message keeps the original string.
     */
    override fun b(response: GetCascoJsonResponse) = CascoEntity(
        when (response.status.lowercase()) {
            "turned_on" -> CascoEntity.a.TURNED_ON
            "activating" -> CascoEntity.a.ACTIVATING
            "turned_off" -> CascoEntity.a.TURNED_OFF
            else -> throw IllegalStateException("Unknown casco object status: ${response.status}")
        },
        response.activation_time_min,
        response.short_description,
        response.full_description,
        response.will_be_activated_at,
        response.affiliation_agreement,
        response.price_range_title,
        response.price_range_description,
        response.activation_delay_text,
        response.loyalty_benefits_text,
    )
}
