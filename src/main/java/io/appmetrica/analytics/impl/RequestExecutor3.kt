/*
 * Answers a route request by forwarding its origin, destination and params to the repository
 * unchanged.
 */
package io.appmetrica.analytics.impl

class RequestExecutor3(
    private val repository: RouteRepository
) : RequestExecutor {
    override suspend fun execute(request: RequestExecutor.Request): RouteModel {
        return repository.getRoute(
            request.origin,
            request.destination,
            request.params
        )
    }
}
