package eu.syvirel.remoterepo.network.models.liveness

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

/**
 * The token is required: the adapter throws if it is absent or null.
 */
@cC0(generateAdapter = true)
data class GetLivenessTokenJsonResponse(
    val token: String,
) : ZC0
