/*
 * Declares suspending calls to refresh car offers and to fetch the offer for one car, which may be
 * null.
 */
package io.appmetrica.analytics.impl

internal interface CarOfferRepository {
    suspend fun refresh()

    suspend fun fetchOffer(
        carId: String,
        travelTimeToCarInSec: Int?,
        distanceToCarInMeters: Int?,
        offerSource: String?
    ): CarOffer?
}
