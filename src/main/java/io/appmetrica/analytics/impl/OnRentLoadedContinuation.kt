/*
 * When run, pushes the car from the given rent data into the reserve view model.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel

class OnRentLoadedContinuation(
    private val viewModel: RentReserveViewModel,
    private val rentData: RentEntity,
) {
    suspend fun run () {
        viewModel.updateCar(rentData.car)
    }
}
