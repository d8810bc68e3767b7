/*
 * Defines the request contract that produces a fixed offer entity, with parameters for the car,
 * the destination coordinates and the offer set.
 */
package io.appmetrica.analytics.impl

internal interface OfferRequest : RequestContract<OfferRequest.Request, FixOfferEntity> {

    data class Request(
        val carId: String,
        val destinationLatitude: Double,
        val destinationLongitude: Double,
        val travelTimeToCar: Int? = null,
        val distanceToCar: Int? = null,
        val offerSource: String? = null,
        val offerSetId: String,
    ) : UseCase.Params
}
