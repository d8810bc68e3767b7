/*
 * Serves the use case by passing the request's group id and force flag to the repository,
 * returning its result unchanged.
 */
package io.appmetrica.analytics.impl

class RentRequestFetcher(
    val repository: GeozoneGroupLoader2,
) : GeozoneGroupUseCase {

    override suspend fun fetch(
        request: GeozoneGroupUseCase.Request2,
    ): RadarOptions = repository.loadGeozoneGroup(
        groupId = request.groupId,
        isForceUpdated = request.isForceUpdated,
    )
}
