/*
 * Reacts to the context button according to the panel state. A Code panel whose code failed or was
 * never requested triggers loadRefillCode, a loaded code sends Dismissed, an unsupported one sends
 * Idle, and a Pin panel sends Dismissed. Each acting branch first logs its click name through
 * analytics.b.
 */
package eu.syvirel.app.ui.main.rent.refill.ingasstation

import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationViewModel.CodeState as PlacesErrorEvent
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationViewModel.CodeState.Code.CodeStateDetail as CodeState

internal suspend fun onContextButtonPressed(viewModel: RefillInGasStationViewModel) {
    // Without a refill nothing happens, not even analytics.
    val refill = viewModel.refill.value ?: return
    val state = viewModel.panel.value

    val effects = viewModel.events
    val analytics = viewModel.analyticsTracker

    when (state) {
        is PlacesErrorEvent.Code -> when (state.state) {
            is CodeState.ERROR, is CodeState.INITIAL -> {
                analytics.b("refill_pan_get_code_clk")
                // If r() returns null, the function returns before loading, although the click was
                // already logged.
                viewModel.loadRefillCode(refill, refill.r() ?: return)
            }
            CodeState.Loading -> Unit
            is CodeState.LOADED -> {
                analytics.b("refill_pan_finish_gas_station_clk")
                effects.send(RefillInGasStationViewModel.PlacesViewModelCallbacks.Dismissed)
            }
            CodeState.Unsupported -> {
                analytics.b("refill_pan_finish_gas_station_clk")
                effects.send(RefillInGasStationViewModel.PlacesViewModelCallbacks.Idle)
            }
        }
        is PlacesErrorEvent.Pin -> {
            analytics.b("refill_pan_finish_gas_station_clk")
            effects.send(RefillInGasStationViewModel.PlacesViewModelCallbacks.Dismissed)
        }
        null -> Unit
    }
}
