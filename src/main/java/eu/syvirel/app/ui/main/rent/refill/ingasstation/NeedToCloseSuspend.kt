/*
 * Sends a Close event carrying rent.T(), and does nothing when the rent or that value is null.
 */
package eu.syvirel.app.ui.main.rent.refill.ingasstation

internal suspend fun needToClose(viewModel: RefillInGasStationViewModel) {

    val rent = viewModel.rent.value ?: return

    val rentStatus = rent.T() ?: return

    viewModel.events.send(RefillInGasStationViewModel.PlacesViewModelCallbacks.Close(rentStatus))
}
