/*
 * Declares two Retrofit GET calls for a car's offers: a paged, filtered list of offer cards, and a
 * second call keyed by car id alone.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse
import eu.syvirel.remoterepo.network.models.caroffer.GetCarsOffersResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The offers of a car: the cards shown before a rent starts. */
interface CarOfferApi {
    /**
     * Retrofit leaves out each null limit, offset or car type; each list element goes out as its
     * own card_types[] or detailed_card_actions[] entry.
     */
    @GET("v3.0/car-offer")
    suspend fun getCarOffers(
        @Query("car_id") rentId: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("car_type") carType: String?,
        @Query("card_types[]") cardTypes: List<String>,
        @Query("detailed_card_actions[]") detailedCardAction: List<String>,
    ): GetCarOffersResponse

    @GET("v3.0/car-offers")
    suspend fun getCarsOffers(@Query("car_id") carId: String): GetCarsOffersResponse
}
