/*
 * Turns a selected fix offer into map commands. With a finish zone and a destination, it fits the
 * camera to the zone. With only a destination, it moves the camera and stores that point in
 * lastDestinationLocation. It then always sends the end-zone drawing and the paid-zone filter
 * update.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapCameraCommand
import eu.syvirel.app.ui.main.map.MapEvent
import kotlin.math.abs

suspend fun FixPackageMapMode.observeFixOfferChanges(selectedFixOffer: SelectedFixOffer) {
    // An inactive mode emits nothing at all.
    if (!isActive) return

    val endingZone = selectedFixOffer.finishZone
    val destination = selectedFixOffer.destination
    if (endingZone != null && destination != null) {
        // Becomes null when snapping leaves an empty path, which skips the fit.
        val camera = unrollPath(toLatLngPath(endingZone.points))
            .snapTo(destination)
            .takeUnless { it.isEmpty() }
        if (camera != null) {
            emit(
                MapCameraCommand.FitInViewport(
                    pathForFit = camera,
                    useFastAnimation = false,
                    padding = null,
                ),
            )
        }
    } else if (destination != null) {
        // With no earlier destination the distance is 0.0, so the first one is stored without
        // moving the camera.
        val distance = lastDestinationLocation?.let {
            distanceBetween(it, destination)
        } ?: 0.0
        // move the camera only when the destination has shifted noticeably
        if (abs(distance) >= 1.0) {
            emit(MapCameraCommand.MoveToLocation(destination))
        }
        lastDestinationLocation = destination
    }

    val onMapEndZone = endingZone?.points
        ?.let { points -> ZonePolygon(toLatLngPath(points)) }

    emit(MapDrawCommand.DrawFixEndingZone(onMapEndZone))

    emit(MapEvent.UpdateFilterBySpecialParkingZone(selectedFixOffer.paidZoneId))
}
