package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse

/** The user as the backend holds it (active rent and the rest). */
class GetUserLocalUseCase(private val userApi: UserApi) {
    suspend fun a(userId: String): GetUserJsonResponse = userApi.getUserSuspended(userId)
}
