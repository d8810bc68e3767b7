/*
 * Decides whether the camera should move to the user before the radar is shown. Each call sends
 * exactly one command on eventChannel: either MoveCameraToUserAndShowRadar or plain ShowRadar,
 * both carrying selectedId.
 */
package eu.syvirel.app.ui.main.map

import com.mapbox.maps.CameraState
import com.mapbox.maps.CoordinateBounds
import io.appmetrica.analytics.impl.N10

suspend fun MapViewModel.moveCameraToUserAndShowRadar(
    selectedId: String?,
    mapBounds: CoordinateBounds,
    currentCamera: CameraState
) {
    val userLatLng = cameraState?.n()
    val userPoint = userLatLng?.let { N10.R(it) }

    // With no user point there is nothing to move to, so the radar is shown in place.
    if (userPoint == null) {
        eventChannel.send(MapViewModel.MapCommand.ShowRadar(selectedId))
        return
    }

    val userInView = mapBounds.contains(userPoint, true)
    val currentCenter = N10.P(currentCamera.center)
    val currentZoom = currentCamera.zoom
    val differentCamPos = isCameraChanged(currentCenter, currentZoom)

    // A move happens only when the user lies within mapBounds and isCameraChanged reports a
    // different center or zoom.
    val shouldMove = userInView && differentCamPos

    when {
        shouldMove -> eventChannel.send(
            MapViewModel.MapCommand.MoveCameraToUserAndShowRadar(userPoint, selectedId)
        )

        shouldMove.not() -> eventChannel.send(MapViewModel.MapCommand.ShowRadar(selectedId))
    }
}
