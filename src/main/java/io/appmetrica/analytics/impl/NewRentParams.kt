package io.appmetrica.analytics.impl

/** A new rent's parameters: the car, the offer and the tariff (the corporation's, if any). */
object NewRentParams {
    fun create(carId: String, offerId: String, tariffId: String?) = PostRentParams(carId, offerId, tariffId)
}
