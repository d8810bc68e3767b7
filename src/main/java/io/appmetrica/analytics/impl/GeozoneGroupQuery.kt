/*
 * Declares the request for gas stations in a geozone group: the rent, a source point, how many
 * points to return and a search radius that defaults to 100_000.
 */
package io.appmetrica.analytics.impl

interface GeozoneGroupQuery:
    RequestGasStationContract<GeozoneGroupQuery.Request,
            List<GasStationInfo>> {

    data class Request(
        val rentId: String,
        val source: LatLng,
        val pointsNumber: Int,
        val geozoneGroupId: String,
        val radius: Int = 100_000
    ) : BaseUseCase.Params
}
