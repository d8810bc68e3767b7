/*
 * Model of the refresh reply, with two required non-null strings: token and refresh_hash.
 */
package eu.syvirel.remoterepo.network.models.auth

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostAuthRefreshTokenJsonResponse(
    val token: String,
    val refresh_hash: String
) : ZC0
