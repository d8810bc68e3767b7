/*
 * Retrofit interface for rent endpoints: fetching a status-change process by id, creating a rent
 * with POST, updating a rent by id with PUT, and posting a user location collection. Every call is
 * a suspend function, so it must run inside a coroutine. Path placeholders in braces are filled
 * from the @Path arguments, and the @Body objects are serialized as request bodies.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.PostRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.PostUserLocationCollectionRequest
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.RentProcessJsonResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RentApi {

    companion object {
        /**
         * These paths have no leading slash, so Retrofit resolves them relative to the base URL.
         */
        private const val RENT_STATUS_PROCESS_PATH = "v3.0/rent-change-status-process/{process_id}"
        private const val RENT_ASYNC_PATH = "v3.0/rent-async"
        private const val RENT_ASYNC_ID_PATH = "v3.0/rent-async/{rent_id}"
        private const val USER_LOCATION_PATH = "v3.0/user-location-collection"
    }

    @GET(RENT_STATUS_PROCESS_PATH)
    suspend fun getRentChangeStatusProcess(
        @Path("process_id") processId: String,
    ): RentProcessJsonResponse

    @POST(RENT_ASYNC_PATH)
    @TrackedCall
    suspend fun postRentAsync(
        @Body rentRequest: PostRentAsyncRequest,
    ): RentProcessJsonResponse

    @PUT(RENT_ASYNC_ID_PATH)
    @TrackedCall
    suspend fun putRentAsync(
        @Path("rent_id") rentId: String,
        @Body rentRequest: PutRentAsyncRequest,
    ): RentProcessJsonResponse

    /**
     * The Unit return means no response body is mapped to a model.
     */
    @POST(USER_LOCATION_PATH)
    @TrackedCall
    suspend fun postUserLocationCollection(
        @Body rentRequest: PostUserLocationCollectionRequest,
    )
}
