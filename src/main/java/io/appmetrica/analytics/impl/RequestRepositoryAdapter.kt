/*
 * Adapts GeozoneRepository3 to GeozoneGroupSource by unpacking a request's car id, group id and
 * force-update flag into a geozone lookup.
 */
package io.appmetrica.analytics.impl

class RequestRepositoryAdapter(
    private val repo: GeozoneRepository3,
) : GeozoneGroupSource {

    override suspend fun fetchItems(request: GeozoneGroupSource.GeozoneGroupRequest): List<GasStationInfo> {
        return repo.getGeozonesForCar(
            carId = request.getCarIdValue(),
            groupId = request.getGroupId(),
            forceUpdate = request.isForceUpdate(),
        )
    }
}
