/*
 * Query contract that fetches one fine entity by fine id and user id.
 */
package io.appmetrica.analytics.impl

interface FineRequestUseCase : Query<FineRequestUseCase.Request, FineEntity> {

    data class Request(
        val fineId: String,
        val userId: String
    ) : UseCase.Params
}
