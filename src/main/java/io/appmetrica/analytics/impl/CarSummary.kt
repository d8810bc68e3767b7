package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse

/** A car as the map and the car card show it: E() (also F(), K()) its id, D() its position. */
class CarSummary(
    val id: String, val modelName: String?, val plateNumber: String?, private val position: hG0?, val carAboutId: String? = null,
    val fuelPercentage: Double? = null,
) {
    fun E() = id
    fun F() = id
    fun K() = id
    fun D() = position

    companion object {
        fun from(car: GetCarsJsonResponse.Car) =
            CarSummary(car.idValue, car.modelName, car.plateNumber, hG0(car.latitude, car.longitude), car.carAboutId, car.fuelPercentage)
    }
}
