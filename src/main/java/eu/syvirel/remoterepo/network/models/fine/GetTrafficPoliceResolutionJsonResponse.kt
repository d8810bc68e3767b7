/*
 * Carries a single non-null detail string, the only field of this response.
 */
package eu.syvirel.remoterepo.network.models.fine

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetTrafficPoliceResolutionJsonResponse(
    val detail: String,
) : ZC0
