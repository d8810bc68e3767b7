/*
 * Answers each fetch by passing only the request's endpoint to performAction.
 */
package io.appmetrica.analytics.impl

class RequestForwardingRepo(
    private val repository: RemoteRepository,
) : RequestRepository {
    override suspend fun fetch(request: Request): ChatFeedEntity {
        return repository.performAction(request.endpoint)
    }
}
