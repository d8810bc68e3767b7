package eu.syvirel.app.ui.main.radar

import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.RadarStartTimeChangedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

suspend fun RadarViewModel.setStartTime(newStartTime: SelectedRadarPreferences.StartTime) {
    // Returning early on an equal value means no collectors are launched and no analytics event is
    // sent. Equality for SpecificTime compares dateTime.
    if (preferences.startTime == newStartTime) return

    preferences.startTime = newStartTime

    // True exactly when startTime is NowTime, because only SpecificTime yields a date.
    isStartTimeNow.postValue(preferences.getSpecificDateTime() == null)

    // The false flow feeds refreshGeozones and the true flow feeds refreshGeozoneTime. Both are
    // collected on Main within viewModelScope.
    geozoneStates.geozoneFlow(this, false).onEach {
        refreshGeozones(it)
    }.launchIn(viewModelScope + Dispatchers.Main)

    geozoneStates.geozoneFlow(this, true).onEach {
        refreshGeozoneTime(it)
    }.launchIn(viewModelScope + Dispatchers.Main)

    startTimeEvents.send(
        RadarStartTimeChangedEvent(
            startTimeType = when (newStartTime) {
                is SelectedRadarPreferences.StartTime.NowTime -> RadarStartTimeChangedEvent.StartTimeType.NOW
                is SelectedRadarPreferences.StartTime.SpecificTime -> RadarStartTimeChangedEvent.StartTimeType.SPECIFIC
            }
        )
    )
}
