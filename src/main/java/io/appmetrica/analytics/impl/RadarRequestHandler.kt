/*
 * Passes each request's car id, location coordinates and heading to the car location updater as a
 * PostCarLocationCorrection, suspending until updateCarLocation returns.
 */
package io.appmetrica.analytics.impl

internal class RadarRequestHandler(
    private val repository: CarLocationUpdater
) : RequestHandler {

    override suspend fun handle(request: RequestHandler.Request) {
        repository.updateCarLocation(
            carId = request.carId,
            location = PostCarLocationCorrection(
                latitude = request.location.latitude,
                longitude = request.location.longitude,
                heading = request.heading
            )
        )
    }
}
