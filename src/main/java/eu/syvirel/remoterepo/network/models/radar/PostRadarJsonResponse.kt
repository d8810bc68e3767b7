/*
 * Holds the single id string returned after posting a radar request.
 */
package eu.syvirel.remoterepo.network.models.radar

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostRadarJsonResponse(
    val id: String
): ZC0
