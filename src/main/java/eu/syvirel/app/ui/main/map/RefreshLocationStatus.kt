package eu.syvirel.app.ui.main.map

import io.appmetrica.analytics.impl.KO0

internal suspend fun MapViewModel.refreshLocationStatus(locationStatus: KO0){
    eventChannel.send(
        MapViewModel.MapCommand.ExecuteMapCommand(
            MapEvent.UpdateUserLocationButton(
                locationStatus.h(),
                cameraState != null
            )
        )
    )
}
