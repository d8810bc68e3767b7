package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.PostRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.PostUserLocationCollectionRequest
import eu.syvirel.remoterepo.network.models.rent.PutRentAsyncRequest
import eu.syvirel.remoterepo.network.models.rent.RentProcessJsonResponse

interface RentApi {

    companion object {
        private const val RENT_STATUS_PROCESS_PATH = "v3.0/rent-change-status-process/{process_id}"
        private const val RENT_ASYNC_PATH = "v3.0/rent-async"
        private const val RENT_ASYNC_ID_PATH = "v3.0/rent-async/{rent_id}"
        private const val USER_LOCATION_PATH = "v3.0/user-location-collection"
    }

    @GetEndpoint(RENT_STATUS_PROCESS_PATH)
    suspend fun getRentChangeStatusProcess(
        @PathValue("process_id") processId: String,
    ): RentProcessJsonResponse

    /**
     * Creating and updating a rent both return a process response rather than the rent itself.
     */
    @PostEndpoint(RENT_ASYNC_PATH)
    @TrackedCall
    suspend fun postRentAsync(
        @BodyParam rentRequest: PostRentAsyncRequest,
    ): RentProcessJsonResponse

    @PutEndpoint(RENT_ASYNC_ID_PATH)
    @TrackedCall
    suspend fun putRentAsync(
        @PathValue("rent_id") rentId: String,
        @BodyParam rentRequest: PutRentAsyncRequest,
    ): RentProcessJsonResponse

    /**
     * Returns nothing; only the success or failure of the call matters.
     */
    @PostEndpoint(USER_LOCATION_PATH)
    @TrackedCall
    suspend fun postUserLocationCollection(
        @BodyParam rentRequest: PostUserLocationCollectionRequest,
    )
}
