package io.appmetrica.analytics.impl

/** The address of a car, asked by its id. */
class CarAddressRequest(val carId: String) {
    companion object {
        fun a(carId: String) = CarAddressRequest(carId)
    }
}
