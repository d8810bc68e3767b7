package io.appmetrica.analytics.impl


import eu.syvirel.remoterepo.network.models.fine.GetFineJsonResponse
/** Gets a fine of the user by its id. */
class GetFineUseCase(private val api: FineApi) {
    suspend fun a(fineId: String, user: XO1): GetFineJsonResponse = api.getFine(fineId, user.O())
}
