package eu.syvirel.app.ui.main.rent.parking

/**
 * Only sets the climate button state to COOLING and sends no request.
 */
class CoolButtonCoroutine(
    private val viewModel: RentParkingViewModel,
) {

    suspend fun run() {
        viewModel.setButtonState(RentParkingViewModel.ClimateMode.COOLING)
    }
}
