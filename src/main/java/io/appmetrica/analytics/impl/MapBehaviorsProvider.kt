package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The map's behaviours: they follow the map screen's start and stop, and [actions] carries the
 * latest map action (MapScreenAction) dispatched to them with a(action).
 */
class MapBehaviorsProvider {
    private val action = MutableStateFlow<MapScreenAction>(MapScreenAction.b)
    val actions: StateFlow<MapScreenAction> = action
    var isStarted = false
        private set

    fun a(mapAction: MapScreenAction) {
        action.value = mapAction
    }

    fun onStart() {
        isStarted = true
    }

    fun onStop() {
        isStarted = false
    }

    fun onDestroy() {
        action.value = MapScreenAction.b
    }
}
