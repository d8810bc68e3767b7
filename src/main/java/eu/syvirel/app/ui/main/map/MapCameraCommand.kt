/*
 * Camera commands for the map screen, each a MapScreenCommand subtype that only carries its
 * parameters and holds no logic of its own.
 */
package eu.syvirel.app.ui.main.map

import com.mapbox.maps.CameraOptions

import io.appmetrica.analytics.impl.MapScreenCommand
import io.appmetrica.analytics.impl.hG0
import io.appmetrica.analytics.impl.iG0

sealed class MapCameraCommand : MapScreenCommand() {

    class SetCameraOptions(val options: CameraOptions) : MapCameraCommand()
    data class Zoom(val zoom: Double, val latLng: hG0) : MapCameraCommand()
    class MoveToLocation(val latLng: hG0) : MapCameraCommand()
    data class ZoomOut(val zoomDelta: Double) : MapCameraCommand()
    /**
     * A single shared instance, since a reset carries no parameters.
     */
    object ResetCamera : MapCameraCommand()

    /**
     * Callers must give only the bounds and zoomOutOnly; the rest default to false, a delay of 300
     * and a null minZoom.
     */
    data class FitInViewport(
        val latLngBounds: iG0,
        val zoomOutOnly: Boolean,
        val maxPaddings: Boolean = false,
        val centerHorizontal: Boolean = false,
        val delay: Long = 300L,
        val minZoom: Double? = null,
    ) : MapCameraCommand()
}
