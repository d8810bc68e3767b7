/*
 * Handles a tap on a special parking zone: logs an analytics event only when a geozone group is
 * loaded, then looks the zone up and sends an info effect if found.
 */
package eu.syvirel.app.ui.main.places

import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.M31
import io.appmetrica.analytics.impl.FindSpecialZoneUseCase
import io.appmetrica.analytics.impl.tK1
import kotlinx.coroutines.launch

fun PlacesViewModel.onSpecialParkingZoneClick(
    zoneId: String,
    travelMode: tK1
) {
    viewModelScope.launch {
        geozoneGroup.value?.m()?.let {
            analytics.a(M31(zoneId, it))
        }
        val zone = findSpecialZoneUseCase.c(FindSpecialZoneUseCase.a(zoneId))
        if (zone != null) {
            effectChannel.send(PlacesViewModel.Effect.ShowParkingZoneInfo(zone, travelMode))
        }
    }
}
