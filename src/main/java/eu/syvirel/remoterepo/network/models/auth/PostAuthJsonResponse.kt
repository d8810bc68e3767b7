/*
 * Model holding three required non-null strings: id, token and refresh_hash.
 */
package eu.syvirel.remoterepo.network.models.auth

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostAuthJsonResponse(
    val id: String,
    val token: String,
    val refresh_hash: String
) : ZC0
