/*
 * Maps a liveness token JSON response to a LivenessTokenResponse holding only its token.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.liveness.GetLivenessTokenJsonResponse

class LivenessTokenMapper: LivenessTokenMapperContract {

    override fun map(jsonResponse: GetLivenessTokenJsonResponse) =
        LivenessTokenResponse(
            jsonResponse.token,
        )
}
