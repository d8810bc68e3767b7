/*
 * Opens the time selector by collecting the radar options flow on Main in viewModelScope. Each
 * emitted options value sends an OpenTimeSelector event with its time range and available times.
 * The launched job is not stored, so it stops only when viewModelScope is cancelled.
 */
package eu.syvirel.app.ui.main.radar

import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.RadarOptionsFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

private class TimeSelectorClickedContinuation(
    private val viewModel: RadarViewModel
) {

    fun run() {
        invokeSuspend()
    }

    private fun invokeSuspend() {
        val flow = RadarOptionsFlow(viewModel.geozoneFlow, viewModel, false)
        flow.onEach { options ->
            val specificDateTime = viewModel.preferences.getSpecificDateTime()
            val event = RadarViewModel.Event.OpenTimeSelector(
                options.timeSettings.range, options.availableTimes, specificDateTime
            )
            viewModel.eventChannel.send(event)
        }.launchIn(viewModel.viewModelScope + Dispatchers.Main)
    }
}
