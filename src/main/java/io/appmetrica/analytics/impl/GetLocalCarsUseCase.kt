package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse

/** The cars around a place, as the backend lists them for the map. */
class GetLocalCarsUseCase(private val carApi: CarApi) {
    suspend fun a(latitude: Double, longitude: Double): List<GetCarsJsonResponse.Car> =
        carApi.getCarsSuspended(latitude, longitude).list
}
