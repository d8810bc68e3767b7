/*
 * Retrofit service for the gas-stations endpoint, which is queried either by rent id or by car id
 * plus geozone group id. Each call suspends and returns the parsed response.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.gasstation.GetGasStationsJsonResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GasStationApi {
    @GET("v3.0/gas-stations/")
    suspend fun getGasStations(@Query("rent_id") rentId: String): GetGasStationsJsonResponse

    @GET("v3.0/gas-stations/")
    suspend fun getGasStationsForCarId(
        @Query("car_id") carId: String,
        @Query("geozone_group_id") geozoneGroupId: String,
    ): GetGasStationsJsonResponse

    companion object Constants {
        private const val basePath = "v3.0/gas-stations/"
    }
}
