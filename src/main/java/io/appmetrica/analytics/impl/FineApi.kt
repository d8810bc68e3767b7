/*
 * Retrofit interface that fetches a fine or a traffic police resolution by id. Each call suspends
 * until its body is parsed into the matching JSON response model.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.fine.GetFineJsonResponse
import eu.syvirel.remoterepo.network.models.fine.GetTrafficPoliceResolutionJsonResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FineApi {

    companion object {
        private const val TRAFFIC_POLICE_PATH = "v3.0/gibdd-fine/{id}"
        private const val FINE_PATH = "v3.0/fine/{id}"
    }

    /**
     * For example, getFine("7", "u1") requests v3.0/fine/7?user_id=u1.
     */
    @GET(FINE_PATH)
    suspend fun getFine(@Path("id") id: String, @Query("user_id") userId: String): GetFineJsonResponse

    @GET(TRAFFIC_POLICE_PATH)
    suspend fun getTrafficPoliceResolution(@Path("id") id: String): GetTrafficPoliceResolutionJsonResponse
}
