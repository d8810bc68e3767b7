/*
 * Declares Retrofit suspend endpoints that return parsed JSON responses, one for the rent-history
 * list and one for a single rent by id.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.history.GetHistoryJsonResponse
import eu.syvirel.remoterepo.network.models.history.GetRentJsonResponse
import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateFormattable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RentHistoryApi {
    /**
     * A null limit, cursor or date is left out of the query. Each filter is sent as its own
     * filters[] parameter, and dates use the yyyyMMdd format given by the qualifier.
     */
    @GET(RIDES_HISTORY_PATH)
    suspend fun getRidesHistory(
        @Query("limit") limit: Int?,
        @Query("cursor") cursor: Int?,
        @Query("filters[]") filters: List<String>,
        @LocalDateFormattable(LocalDateFormattable.Format.yyyyMMdd)
        @Query("start_date") startDate: SerializableLocalDate?,
        @LocalDateFormattable(LocalDateFormattable.Format.yyyyMMdd)
        @Query("end_date") endDate: SerializableLocalDate?,
    ): GetHistoryJsonResponse

    @GET(RENT_BY_ID_PATH)
    suspend fun getRentByRentId(
        @Path("rent_id") rentId: String
    ): GetRentJsonResponse

    companion object {
        /**
         * The paths have no leading slash, so they resolve relative to the client's base URL.
         */
        private const val RIDES_HISTORY_PATH = "v3.0/rent-history-list"
        private const val RENT_BY_ID_PATH = "v3.0/rent-history/{rent_id}"
    }

}
