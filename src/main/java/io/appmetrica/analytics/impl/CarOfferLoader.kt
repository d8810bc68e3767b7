/*
 * Loads a car offer from a request that holds the car id, its location and an optional offer
 * source.
 */
package io.appmetrica.analytics.impl

internal interface CarOfferLoader : EntityLoader<CarOfferLoader.Request,
    CarOffer> {

    public data class Request(
        val carId: String,
        val carLatLng: LatLng,
        val offerSource: String?,
    ) : ListenerHolder.Companion
}
