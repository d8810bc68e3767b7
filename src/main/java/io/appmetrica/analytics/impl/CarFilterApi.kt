/*
 * Retrofit interface whose suspending getCarFilter sends GET v3.0/filter with the geozone_group_id
 * query parameter and returns the parsed GetCarFilterJsonResponse.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.carfilter.GetCarFilterJsonResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CarFilterApi {

    @GET(FILTER_PATH)
    suspend fun getCarFilter(
        @Query("geozone_group_id") geozoneGroupId: String
    ): GetCarFilterJsonResponse

    companion object {
        private const val FILTER_PATH = "v3.0/filter"
    }
}
