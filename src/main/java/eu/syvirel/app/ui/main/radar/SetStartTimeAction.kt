/*
 * Changes the radar start time on a RadarViewModel and restarts its geozone subscriptions. When
 * the value differs, it stores it, posts whether the start is now, cancels that view model's
 * previous two geozone collectors, launches fresh ones on the main dispatcher, and finally sends a
 * start-time-changed event of type NOW or SPECIFIC.
 */
package eu.syvirel.app.ui.main.radar

import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.RadarStartTimeChangedEvent
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

/**
 * Weak keys let an entry drop once its view model is otherwise unreachable.
 */
private val startTimeCollectors = WeakHashMap<RadarViewModel, List<Job>>()

suspend fun RadarViewModel.setStartTime(newStartTime: SelectedRadarPreferences.StartTime) {
    // An equal value returns early, so no event is sent and collectors keep running.
    if (preferences.startTime == newStartTime) return

    preferences.startTime = newStartTime

    isStartTimeNow.postValue(preferences.getSpecificDateTime() == null)

    // The lock keeps the cancel-and-replace step whole between concurrent callers, as WeakHashMap
    // itself is not synchronized.
    synchronized(startTimeCollectors) {
        startTimeCollectors.remove(this)?.forEach { it.cancel() }

        val geozonesJob = geozoneStates.geozoneFlow(this, false).onEach {
            refreshGeozones(it)
        }.launchIn(viewModelScope + Dispatchers.Main)

        val geozoneTimeJob = geozoneStates.geozoneFlow(this, true).onEach {
            refreshGeozoneTime(it)
        }.launchIn(viewModelScope + Dispatchers.Main)

        startTimeCollectors[this] = listOf(geozonesJob, geozoneTimeJob)
    }

    startTimeEvents.send(
        RadarStartTimeChangedEvent(
            startTimeType = when (newStartTime) {
                is SelectedRadarPreferences.StartTime.NowTime -> RadarStartTimeChangedEvent.StartTimeType.NOW
                is SelectedRadarPreferences.StartTime.SpecificTime -> RadarStartTimeChangedEvent.StartTimeType.SPECIFIC
            }
        )
    )
}
