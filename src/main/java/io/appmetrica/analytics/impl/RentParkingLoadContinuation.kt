/*
 * When run, pushes the car from the given rent data into the parking view model.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel

class RentParkingLoadContinuation(
    private val viewModel: RentParkingViewModel,
    private val rentData: RentEntity,
) {
    suspend fun run () {
        viewModel.updateCar(rentData.car)
    }
}
