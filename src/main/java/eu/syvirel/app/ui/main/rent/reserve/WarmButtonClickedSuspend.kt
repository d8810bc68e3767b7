/*
 * Starts the engine in WARMING mode and returns startEngine's result.
 */
package eu.syvirel.app.ui.main.rent.reserve

internal suspend fun warmButtonClicked(viewModel: RentReserveViewModel) =
    viewModel.startEngine(RentReserveViewModel.TemperatureState.WARMING)
