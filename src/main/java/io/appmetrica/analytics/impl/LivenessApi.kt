package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.liveness.GetLivenessTokenJsonResponse
import eu.syvirel.remoterepo.network.models.liveness.UpdateLivenessJsonRequest

interface LivenessApi {
    /**
     * rent_id fills the path placeholder, so each token request is tied to one rent.
     */
    @GetRequest("v3.0/rent/{rent_id}/liveness-access-token")
    suspend fun getLivenessToken(@PathParam("rent_id") rentId: String): GetLivenessTokenJsonResponse

    /**
     * The body is sent as JSON, as the explicit header states, and nothing is returned.
     */
    @UpdateRequest("v3.0/rent/{rent_id}/liveness")
    @RequestHeaders("Content-Type: application/json")
    suspend fun updateLivenessRentStatus(@PathParam("rent_id") rentId: String, @BodyParam status: UpdateLivenessJsonRequest)

    /**
     * The annotations above use literals, not these constants, so keep both in step.
     */
    companion object PATHS {
        private const val LIVENESS_TOKEN_PATH = "v3.0/rent/{rent_id}/liveness-access-token"
        private const val LIVENESS_PATH = "v3.0/rent/{rent_id}/liveness"
    }
}
