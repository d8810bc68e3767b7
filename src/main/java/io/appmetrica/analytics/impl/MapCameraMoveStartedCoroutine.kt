/*
 * Forwards one camera-move event first to the map state updater, then to the map callbacks.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapViewModel

suspend fun mapCameraMoveStarted(viewModel: MapViewModel, moveEvent: MapCameraState) {
    viewModel.updateMapStateUseCase.c(UpdateMapStateUseCase.a(moveEvent))
    viewModel.mapCallbacksProvider.c(MapCallback.c(moveEvent))
}
