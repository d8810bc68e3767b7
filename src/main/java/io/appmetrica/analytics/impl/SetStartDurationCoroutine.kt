package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.radar.RadarViewModel
import java.util.WeakHashMap
import kotlinx.coroutines.Job

private val radarDetailsJobs = WeakHashMap<RadarViewModel, Job>()

/**
 * Does nothing when the duration is unchanged, so repeated intents add no collectors and emit no
 * events.
 */
internal suspend fun RadarViewModel.setStartDurationFromIntent(minutes: Int) {
    if (state.selectedDuration == minutes) return
    state.selectedDuration = minutes
    // postValue is used so the value can be published from any thread.
    radarDuration.postValue(minutes)

    // update the details text for every emitted radar options value
    val options = RadarOptionsFlow(startLocations, this, false)
    val withDetails = OnEachFlow(options, this::updateDetailsText)
    // Each call that gets past the check launches a new collection in viewModelScope and cancels the previous one.
    val job = FlowLaunching.launchIn(withDetails, CoroutineScopes.plus(viewModelScope, MainDispatcher.instance))
    synchronized(radarDetailsJobs) { radarDetailsJobs.put(this, job) }?.cancel()

    bus.emit(RadarPeriodChangedEvent(minutes))
}
