package io.appmetrica.analytics.impl

/** The address of a car, asked by its id. */
class tm0(val carId: String) {
    companion object {
        fun a(carId: String) = tm0(carId)
    }
}
