package eu.syvirel.app.ui.main.rent.reserve

/**
 * Cooling mode; this returns whatever setEngineMode returns.
 */
internal suspend fun coolButtonClicked(viewModel: RentReserveViewModel) =
    viewModel.setEngineMode(RentReserveViewModel.EngineMode.COOLING)
