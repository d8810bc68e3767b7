package eu.syvirel.app.ui.main.rent.parking

/**
 * Only sets the climate button state to WARMING and sends no request.
 */
class WarmButtonCoroutine(
    private val viewModel: RentParkingViewModel,
) {

    suspend fun run() {
        viewModel.setButtonState(RentParkingViewModel.ClimateMode.WARMING)
    }
}
