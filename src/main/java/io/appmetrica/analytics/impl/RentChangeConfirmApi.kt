/*
 * Retrofit interface that fetches the confirmation for changing a rent's status; the rent id fills
 * the path segment and the target status is sent as a query parameter.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.RentChangeConfirmJsonResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RentChangeConfirmApi {

    @GET(PATH)
    suspend fun getRentChangeConfirm(
        @Path("rent_id") rentId: String,
        @Query("target_status") status: String,
    ): RentChangeConfirmJsonResponse

    companion object {
        private const val PATH = "v3.0/rent/{rent_id}/change-rent-status-confirm"
    }
}
