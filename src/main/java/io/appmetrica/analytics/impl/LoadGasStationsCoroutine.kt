/*
 * Suspends to load gas stations for a rent, querying with its geozone group id and rent id. It
 * throws NullPointerException when gasStationsQuery is null.
 */
package io.appmetrica.analytics.impl

internal suspend fun RentModeBehavior.loadGasStationsCoroutine(rentEntity: RentEntity): List<GasStationEntity>? {
    return gasStationsQuery!!.execute(
        GeozoneGroupsUseCase.GeozoneGroupsRequest(rentEntity.geozoneGroupId, rentEntity.id)
    )
}
