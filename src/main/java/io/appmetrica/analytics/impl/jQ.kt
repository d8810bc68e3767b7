package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.casco.GetCascoJsonResponse

/** Maps the server's casco answer to the model; an unknown status is an error. */
class jQ : iQ {
    override fun b(response: GetCascoJsonResponse) = fQ(
        when (response.status.lowercase()) {
            "turned_on" -> fQ.a.TURNED_ON
            "activating" -> fQ.a.ACTIVATING
            "turned_off" -> fQ.a.TURNED_OFF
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
