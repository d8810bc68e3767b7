/*
 * Fix-offer error body: reason and human_readable_error_text are required, while error_code,
 * error_text and address may be null.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetFixOfferErrorResponse(
    val error_code: Int?,
    val error_text: String?,
    val reason: String,
    val human_readable_error_text: String,
    val address: String?
) : ZC0
