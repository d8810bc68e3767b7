package eu.syvirel.app.ui.main.rent.reserve

/**
 * Cooling mode; this returns whatever startEngine returns.
 */
internal suspend fun coolButtonClicked(viewModel: RentReserveViewModel) =
    viewModel.startEngine(RentReserveViewModel.TemperatureState.COOLING)
