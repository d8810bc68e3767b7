/*
 * Holds an optional numeric code and an optional nested Error, whose title and description are
 * both non-null strings.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetUserRatingDetailsErrorJsonResponse(
        val code: Int?,
        val error: Error?,
) : ZC0 {

    @cC0(generateAdapter = true)
    data class Error(
        val title: String,
        val description: String,
    )
}
