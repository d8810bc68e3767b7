/*
 * Asks the view model's distance handler for the route distance from the user to the car's
 * location, then posts the result to the view model's distance value.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.car.CarViewModel
import timber.log.Timber

class CarDistanceUpdate(
    private val viewModel: CarViewModel,
    private val locationSource: CarEntity
) {

    suspend fun updateDistance() {
        val distance = try {
            viewModel.distanceRequestHandler.handle(
                FindDistanceToLatLngUseCase.Params(
                    to = locationSource.location(),
                    30000,
                    context = RouteModel.RouteContext.USER_TO_CAR
                )
            )
        } catch (e: Exception) {
            // Any exception is logged and turned into null, so observers receive a cleared
            // distance instead of the error.
            Timber.d(e, "Error while getting distance to car")
            null
        }

        viewModel.distanceToCar.postValue(distance)
    }
}
