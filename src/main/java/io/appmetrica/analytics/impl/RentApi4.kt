package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.GetRentActJsonResponse

interface RentApi4 {

    /**
     * Download act for a rent
     */
    @GetEndpoint("v3.0/rent/{id}/act")
    suspend fun getRentAct(
        @PathParam("id")
        rentId: String,
    ): GetRentActJsonResponse

    companion object {
        private const val RENT_ACT_PATH = "v3.0/rent/{id}/act"
    }
}
