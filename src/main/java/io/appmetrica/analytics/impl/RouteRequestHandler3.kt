/*
 * Handles a route request by saving its id, origin and destination through the repository.
 */
package io.appmetrica.analytics.impl

class RouteRequestHandler3(
    private val repo: RouteRepository,
) : RouteUseCase {
    override suspend fun handle(request: RouteUseCase.Request) {
        repo.saveRoute(request.routeId, request.origin, request.destination)
    }
}
