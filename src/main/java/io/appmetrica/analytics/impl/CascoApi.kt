/*
 * Retrofit interface for one casco endpoint: a GET reads the current state and a form-encoded PUT
 * sends a target status, both suspending and decoding the same response type.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.casco.GetCascoJsonResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT

interface CascoApi {

    @GET(CASCO_PATH)
    suspend fun getCascoMobile(): GetCascoJsonResponse

    @PUT(CASCO_PATH)
    @FormUrlEncoded
    suspend fun putCascoMobile(
        @Field("target_status") status: String
    ): GetCascoJsonResponse

    companion object CascoApiConstants {
        private const val CASCO_PATH = "v3.0/casco-mobile"
        private const val CASCO_PATH_ALT = "v3.0/casco-mobile"
    }
}
