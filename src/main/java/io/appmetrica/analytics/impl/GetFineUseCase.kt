package io.appmetrica.analytics.impl

/** Gets a fine of the user by its id. */
class GetFineUseCase(private val api: FineApi) {
    suspend fun a(fineId: String, user: XO1): xf0 = api.getFine(fineId, user.O())
}
