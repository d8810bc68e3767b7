/*
 * Fulfils the geozone groups use case by taking the rent id, group id and force-update flag from
 * the request and passing them to the repository, whose list it returns unchanged.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.GeozoneGroupsUseCase.GeozoneGroupsRequest

class  ListSourceImpl ( private val repo: GeozoneRepository3 ) : GeozoneGroupsUseCase {
    override suspend fun execute(request: GeozoneGroupsRequest): List<GasStationInfo> {
        val rentId = request.rentIdValue
        val cityId = request.geozoneGroupIdValue
        val forceUpdate = request.forceUpdate
        return repo.getGeozonesForRent(rentId, cityId, forceUpdate)
    }
}
