/*
 * Declares Retrofit suspend calls for a rent's liveness: fetch an access token, or send a JSON
 * status update, with rent_id filled into each path.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.liveness.GetLivenessTokenJsonResponse
import eu.syvirel.remoterepo.network.models.liveness.UpdateLivenessJsonRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface LivenessApi {
    @GET("v3.0/rent/{rent_id}/liveness-access-token")
    suspend fun getLivenessToken(@Path("rent_id") rentId: String): GetLivenessTokenJsonResponse

    /**
     * Returns nothing, so the caller sees only success or a thrown error.
     */
    @PUT("v3.0/rent/{rent_id}/liveness")
    @Headers("Content-Type: application/json")
    suspend fun updateLivenessRentStatus(@Path("rent_id") rentId: String, @Body status: UpdateLivenessJsonRequest)

    /**
     * These private constants repeat the paths given in the annotations above.
     */
    companion object PATHS {
        private const val LIVENESS_TOKEN_PATH = "v3.0/rent/{rent_id}/liveness-access-token"
        private const val LIVENESS_PATH = "v3.0/rent/{rent_id}/liveness"
    }
}
