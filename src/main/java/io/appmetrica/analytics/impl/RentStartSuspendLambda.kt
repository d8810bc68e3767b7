/*
 * Starts a rent for the view model's selected car with the stored parameters, and does nothing if
 * no car is selected.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.car.CarViewModel

public class RentStartSuspendLambda(
    private val viewModel: CarViewModel,
    private val rentParams: CarOffer.CarAction.CardAction.CardActionStartRent
) {
    public suspend operator fun invoke() {
        viewModel.selectedCar.value?.let { car ->
            CarViewModel.startRentForCar(viewModel, car.id, rentParams)
        }
    }
}
