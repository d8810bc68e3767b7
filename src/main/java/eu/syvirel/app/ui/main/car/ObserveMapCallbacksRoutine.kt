package eu.syvirel.app.ui.main.car

import io.appmetrica.analytics.impl.MapState

class ObserveMapCallbacksRoutine(private val viewModel: CarViewModel) {

    /**
     * Fires on every zoom state below 8, not just once; a null suppression flag does not block it.
     */
    suspend fun run(value: MapState) {
        // Asks to zoom out once the map is zoomed out below level 8
        if (
            value is MapState.Zoomed &&
            value.zoomInfo.zoom() < 8.0 &&
            viewModel.zoomOutSuppressed.value != true
        )
            viewModel.events.send(CarViewModel.RentEvent.ZoomOut)
    }
}
