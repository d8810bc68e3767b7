package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Keeps the map's latest camera state (MapCameraState) for the screens that read it; c(a(state)) sets it. */
class UpdateMapStateUseCase {
    private val current = MutableStateFlow<MapCameraState?>(null)
    val state: StateFlow<MapCameraState?> = current

    suspend fun c(request: a) {
        current.value = request.state
    }

    class a(val state: MapCameraState)
}
