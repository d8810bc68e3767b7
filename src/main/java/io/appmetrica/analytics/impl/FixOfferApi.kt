package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.fix.GetAddressAutocompleteJsonResponse
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse
import eu.syvirel.remoterepo.network.models.fix.PostDeleteFixRecentAddressJsonRequest
import retrofit2.http.Body as RequestBody

interface FixOfferApi {

    companion object {
        private const val CAR_OFFER_PATH = "v3.0/car-offer-fix"
        private const val AUTOCOMPLETE_PATH = "v3.0/fix-offer-address-autocomplete"
        private const val DELETE_RECENT_PATH = "v3.0/delete-fix-recent-address"
    }

    /**
     * Travel time, distance and offer source may be null; destination coordinates and offer set
     * uuid are always required.
     */
    @HttpGet(CAR_OFFER_PATH)
    suspend fun getFixOffer(
        @QueryParam("car_id") carId: String,
        @QueryParam("travel_time_to_car") travelTimeToCar: Int?,
        @QueryParam("distance_to_car") distanceToCar: Int?,
        @QueryParam("offer_source") offerSource: String?,
        @QueryParam("destination_latitude") destinationLatitude: Double,
        @QueryParam("destination_longitude") destinationLongitude: Double,
        @QueryParam("parent_car_offer_set_uuid") offerSetId: String,
    ): GetFixOfferJsonResponse

    /**
     * The query may be null; the car id is always sent.
     */
    @HttpGet(AUTOCOMPLETE_PATH)
    suspend fun getAddressAutocomplete(
        @QueryParam("car_id") carId: String,
        @QueryParam("query") query: String?,
    ): GetAddressAutocompleteJsonResponse

    /**
     * The address to delete goes in the POST body; the call returns no value.
     */
    @HttpPost(DELETE_RECENT_PATH)
    suspend fun deleteFixRecentAddress(
        @RequestBody body: PostDeleteFixRecentAddressJsonRequest,
    )
}
