/*
 * Removes the partner zones stored under the given name from the radar view model's offline
 * partner zones.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.radar.RadarViewModel

suspend fun onMainChildBottomSheetDisappeared(radarViewModel: RadarViewModel, name: String){
    radarViewModel.offlinePartnerZone.removePartnerZones(name)
}
