/*
 * Translates map events into radar map states: MM0.c sends MOVE_STARTED and MM0.a sends IDLE
 * through the view model's map state sender.
 */
package eu.syvirel.app.ui.main.radar

import io.appmetrica.analytics.impl.MM0

internal class MapCallbacksObserver(private val viewModel: RadarViewModel) {

    suspend fun onMapEvent(mapEvent: MM0) {
        when (mapEvent) {
            is MM0.c ->
                viewModel.mapStateSender.send(RadarViewModel.MapState.MOVE_STARTED)
            is MM0.a ->
                viewModel.mapStateSender.send(RadarViewModel.MapState.IDLE)
        }
    }
}
