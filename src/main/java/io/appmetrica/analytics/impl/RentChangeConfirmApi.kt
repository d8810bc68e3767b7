package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.RentChangeConfirmJsonResponse

interface RentChangeConfirmApi {

    /**
     * rentId fills the {rent_id} path placeholder, and status is sent as the target_status query
     * parameter.
     */
    @GetRequest(PATH)
    suspend fun getRentChangeConfirm(
        @PathParam("rent_id") rentId: String,
        @QueryParam("target_status") status: String,
    ): RentChangeConfirmJsonResponse

    companion object {
        private const val PATH = "v3.0/rent/{rent_id}/change-rent-status-confirm"
    }
}
