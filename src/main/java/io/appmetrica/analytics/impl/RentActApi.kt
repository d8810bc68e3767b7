/*
 * Declares a Retrofit suspend call that fetches a rent's act, with rentId substituted for {id} in
 * the path.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.GetRentActJsonResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface RentActApi {

    /**
     * Download act for a rent
     */
    @GET("v3.0/rent/{id}/act")
    suspend fun getRentAct(
        @Path("id")
        rentId: String,
    ): GetRentActJsonResponse

    companion object {
        private const val RENT_ACT_PATH = "v3.0/rent/{id}/act"
    }
}
