/*
 * Defines the closed set of commands the map screen can execute, all subtypes of MapScreenCommand,
 * so a `when` over MapEvent can be exhaustive. Objects are payload-free signals and data classes
 * carry their inputs. Elsewhere in this package they are wrapped in MapCommand.ExecuteMapCommand
 * and sent on MapViewModel's eventChannel.
 */
package eu.syvirel.app.ui.main.map

import io.appmetrica.analytics.impl.MapScreenCommand
import io.appmetrica.analytics.impl.MapComponentsVisibility
import io.appmetrica.analytics.impl.Xr1
import io.appmetrica.analytics.impl.hG0

sealed class MapEvent : MapScreenCommand() {
    object ShowBackgroundLocationPopUp : MapEvent()
    object ShowRadarUnavailable : MapEvent()
    object HideRadar : MapEvent()
    object ResetMap : MapEvent()
    object DismissPopUp : MapEvent()
    object ShowLocationPermissionRequest : MapEvent()
    object IsochroneIsRequested : MapEvent()
    object RestrictGestures : MapEvent()
    object RestoreGestures : MapEvent()

    /**
     * Built in refreshLocationStatus, where hasLocation is true only while cameraState is
     * non-null.
     */
    data class UpdateUserLocationButton(val bearing: Double, val hasLocation: Boolean) : MapEvent()
    data class IsochroneIsRendered(val center: hG0) : MapEvent()
    data class UpdateIsochroneContour(val contourMinutes: Int) : MapEvent()
    data class OnGasStationRouteReady(val route: Xr1) : MapEvent()
    data class ChangeComponentVisibility(val visibility: MapComponentsVisibility) : MapEvent()
    /**
     * zoom and bearing are nullable, so a sender may supply only the camera position.
     */
    data class ChangeLocationButtonVisibility(
        val cameraLatLng: hG0,
        val zoom: Double?,
        val bearing: Double?
    ) : MapEvent()
    object HideRoute : MapEvent()
    /**
     * A null carId is a valid value, as is the null zoneId below.
     */
    data class UpdateFiltersByCar(val carId: String?) : MapEvent()
    data class UpdateFilterBySpecialParkingZone(val zoneId: String?) : MapEvent()
}
