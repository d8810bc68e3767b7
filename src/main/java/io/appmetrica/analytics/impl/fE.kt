package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The map's behaviours: they follow the map screen's start and stop, and [actions] carries the
 * latest map action (BN0) dispatched to them with a(action).
 */
class fE {
    private val action = MutableStateFlow<BN0>(BN0.b)
    val actions: StateFlow<BN0> = action
    var isStarted = false
        private set

    fun a(mapAction: BN0) {
        action.value = mapAction
    }

    fun onStart() {
        isStarted = true
    }

    fun onStop() {
        isStarted = false
    }

    fun onDestroy() {
        action.value = BN0.b
    }
}
