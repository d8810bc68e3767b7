/*
 * Handles a request by passing its first destructured component to repository.submit, with nothing
 * returned.
 */
package io.appmetrica.analytics.impl

internal class RouteRequestHandler(
    private val repository: Dependency,
) : RentRequestContract {
    override suspend fun handle(request: RentRequestContract.Request2) {
        repository.submit(request.component1())
    }
}
