/*
 * Wraps the view model's internal finish-on-location-permission step as a suspend callable bound
 * to one view model.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationViewModel

private class OnLocationPermittedForFinishRoutine(private val viewModel: RefillInGasStationViewModel) {

    suspend operator fun invoke() {
        RefillInGasStationViewModel.onLocationPermittedForFinishInternal(viewModel)
    }
}
