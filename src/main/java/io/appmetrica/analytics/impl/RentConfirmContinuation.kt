/*
 * Starts the rent with the stored action for the view model's current car, and does nothing when
 * no car is set.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.car.CarViewModel

class RentConfirmContinuation(
    private val viewModel: CarViewModel,
    private val request: CarOffer.CarAction.CardAction.CardActionStartRent
) {
    suspend fun confirm() {
        viewModel.currentCar.value?.let {
            viewModel.startRent(it.id, request)
        }
    }
}
