/*
 * Suspending calls: a FixOfferEntity for a car and destination coordinates, deletion of a recent
 * address by id, and AddressSuggestions for a car and a nullable query.
 */
package io.appmetrica.analytics.impl

interface FixRepo {
    suspend fun getFixOffer(
        carId: String,
        travelTimeToCar: Int?,
        distanceToCar: Int?,
        offerSource: String?,
        destinationLatitude: Double,
        destinationLongitude: Double,
        offerSetId: String,
    ): FixOfferEntity

    suspend fun deleteFixRecentAddress(fixRecentAddressId: Long)

    suspend fun getAddressAutocomplete(
        carId: String,
        query: String?,
    ): AddressSuggestions
}
