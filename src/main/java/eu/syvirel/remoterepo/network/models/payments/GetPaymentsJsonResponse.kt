/*
 * Wraps a required list of Card entries, each with an id, title, logo URL and default flag, for
 * JSON mapping.
 */
package eu.syvirel.remoterepo.network.models.payments

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetPaymentsJsonResponse(
    val list: List<Card>,
) : ZC0 {
    @cC0(generateAdapter = true)
    data class Card(
        val id: String,
        val title: String,
        val logo_url: String,
        val is_default: Boolean,
    )
}
