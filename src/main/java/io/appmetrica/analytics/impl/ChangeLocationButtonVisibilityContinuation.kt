/*
 * Emits a location-button visibility map event with the camera position, the zoom and the loaded
 * location's bearing, which is null when no location loads.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapEvent

internal suspend fun MapModeBehavior.changeLocationButtonVisibility(cameraLatLng: LatLng, zoomLevel: Double) {
    sendEvent(MapEvent.ChangeLocationButtonVisibility(cameraLatLng, zoomLevel, locationProvider.load()?.bearingAngle))
}
