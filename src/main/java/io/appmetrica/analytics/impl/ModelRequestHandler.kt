/*
 * Handles a request by storing a copy of its geozone group in the repository.
 */
package io.appmetrica.analytics.impl

internal class ModelRequestHandler(
    private val repo: StateRepo<GeozoneGroupEntity>
) : GeozoneGroupRequests {

    override suspend fun handle(request: GeozoneGroupRequests.Request2) {
        repo.update(request.geozoneGroupCopy())
    }
}
