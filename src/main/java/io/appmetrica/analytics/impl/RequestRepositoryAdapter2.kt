/*
 * Implements RequestRepository by passing a request's action type and card id to the actions API.
 */
package io.appmetrica.analytics.impl

class RequestRepositoryAdapter2(
    private val repo: ActionsApi,
) :
    RequestRepository {
    override suspend fun execute(request: RequestRepository.ActionRequest): ChatFeedEntity {
        return repo.performCardAction(
            request.actionType,
            request.cardIdValue
        )
    }
}
