package eu.syvirel.app.ui.main.rent.parking

/**
 * Starts the engine to run the climate in COOLING mode.
 */
class CoolButtonCoroutine(
    private val viewModel: RentParkingViewModel,
) {

    suspend fun run() {
        viewModel.startEngine(RentParkingViewModel.TemperatureMode.COOLING)
    }
}
