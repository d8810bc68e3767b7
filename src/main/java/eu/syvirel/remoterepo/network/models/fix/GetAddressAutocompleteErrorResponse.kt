/*
 * Error payload in which title and description are required, while error_code and error_text may
 * be null.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetAddressAutocompleteErrorResponse(
    val error_code: Int?,
    val error_text: String?,
    val title: String,
    val description: String,
) : ZC0
