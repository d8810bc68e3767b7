package eu.syvirel.app.ui.main.rent.refill.ingasstation

import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationViewModel.PlacesErrorEvent
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationViewModel.PlacesErrorEvent.Code.CodeState

internal suspend fun onContextButtonPressed(viewModel: RefillInGasStationViewModel) {
    val refill = viewModel.refill.value ?: return
    val state = viewModel.codeState.value

    val effects = viewModel.effects
    val analytics = viewModel.analytics

    // A null code state ignores the press, and so does Loading, so a press during a fetch starts
    // no second one.
    when (state) {
        is PlacesErrorEvent.Code -> when (state.state) {
            is CodeState.Error, is CodeState.Initial -> {
                analytics.b("refill_pan_get_code_clk")
                // Error and Initial both fetch again; a null refill.r() skips the fetch, but the
                // click is already logged.
                fetchCode(viewModel, refill, refill.r() ?: return)
            }
            CodeState.Loading -> Unit
            is CodeState.Loaded -> {
                analytics.b("refill_pan_finish_gas_station_clk")
                effects.send(RefillInGasStationViewModel.Effect.Dismissed)
            }
            // NotSupported logs the same event as Loaded but sends Ignored, not Dismissed.
            CodeState.NotSupported -> {
                analytics.b("refill_pan_finish_gas_station_clk")
                effects.send(RefillInGasStationViewModel.Effect.Ignored)
            }
        }
        is PlacesErrorEvent.Pin -> {
            analytics.b("refill_pan_finish_gas_station_clk")
            effects.send(RefillInGasStationViewModel.Effect.Dismissed)
        }
        null -> Unit
    }
}
