package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.gasstation.GetGasStationsJsonResponse

interface GasStationApi {
    @GetRequest("v3.0/gas-stations/")
    suspend fun getGasStations(@QueryParam("rent_id") rentId: String): GetGasStationsJsonResponse

    /**
     * Same path as getGasStations; the query selects by car and geozone group instead of rent.
     */
    @GetRequest("v3.0/gas-stations/")
    suspend fun getGasStationsForCarId(
        @QueryParam("car_id") carId: String,
        @QueryParam("geozone_group_id") geozoneGroupId: String,
    ): GetGasStationsJsonResponse

    companion object Constants {
        private const val basePath = "v3.0/gas-stations/"
    }
}
