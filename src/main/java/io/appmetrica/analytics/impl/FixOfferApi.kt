/*
 * Retrofit interface for fixed-price car offers: fetch an offer for a car and destination,
 * autocomplete addresses, and delete a recent address. Paths are resolved against the Retrofit
 * base URL. Every call is a suspend function.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.fix.GetAddressAutocompleteJsonResponse
import eu.syvirel.remoterepo.network.models.fix.GetFixOfferJsonResponse
import eu.syvirel.remoterepo.network.models.fix.PostDeleteFixRecentAddressJsonRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FixOfferApi {

    companion object {
        private const val CAR_OFFER_PATH = "v3.0/car-offer-fix"
        private const val AUTOCOMPLETE_PATH = "v3.0/fix-offer-address-autocomplete"
        private const val DELETE_RECENT_PATH = "v3.0/delete-fix-recent-address"
    }

    @GET(CAR_OFFER_PATH)
    suspend fun getFixOffer(
        @Query("car_id") carId: String,
        @Query("travel_time_to_car") travelTimeToCar: Int?,
        @Query("distance_to_car") distanceToCar: Int?,
        @Query("offer_source") offerSource: String?,
        @Query("destination_latitude") destinationLatitude: Double,
        @Query("destination_longitude") destinationLongitude: Double,
        @Query("parent_car_offer_set_uuid") offerSetId: String,
    ): GetFixOfferJsonResponse

    @GET(AUTOCOMPLETE_PATH)
    suspend fun getAddressAutocomplete(
        @Query("car_id") carId: String,
        @Query("query") query: String?,
    ): GetAddressAutocompleteJsonResponse

    /**
     * Returns Unit, so any response body is not read into a model.
     */
    @POST(DELETE_RECENT_PATH)
    suspend fun deleteFixRecentAddress(
        @Body body: PostDeleteFixRecentAddressJsonRequest,
    )
}
