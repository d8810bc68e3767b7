/*
 * Sends a location-button update built from locationStatus.h() as the bearing, and from whether
 * cameraState is non-null.
 */
package eu.syvirel.app.ui.main.map

import io.appmetrica.analytics.impl.MapCameraState

internal suspend fun MapViewModel.refreshLocationStatus(locationStatus: MapCameraState){
    eventChannel.send(
        MapViewModel.MapCommand.ExecuteMapCommand(
            MapEvent.UpdateUserLocationButton(
                locationStatus.h(),
                cameraState != null
            )
        )
    )
}
