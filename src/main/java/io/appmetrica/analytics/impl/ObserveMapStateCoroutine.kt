/*
 * For each map state, runs the mode's action, then emits a location-button update carrying the
 * state's bearing and whether the mode already holds a map state.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapEvent

internal class ObserveMapStateCoroutine(
    private val mapMode: MapModeBehavior
) {

    suspend fun observe(mapState: MapState) {
        mapMode.handleAction()
        mapMode.emit(
            MapEvent.UpdateUserLocationButton(
                bearingDegrees = mapState.bearingAngle,
                locationAttained = mapMode.mapState != null
            )
        )
    }
}
