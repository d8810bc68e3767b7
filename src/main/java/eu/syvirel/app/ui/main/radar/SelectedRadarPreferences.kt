/*
 * Holds the mutable radar search settings: durations, map centre, geozone time, the corporate
 * context with its car model choices, and a start time that is either now or a specific moment.
 */
package eu.syvirel.app.ui.main.radar

import io.appmetrica.analytics.impl.LatLng
import java.time.LocalDateTime

data class SelectedRadarPreferences(
    var contourMinutes: Int = 10,
    var autoReserve: Boolean = true,
    var startTime: StartTime = StartTime.NowTime,
    var selectedDuration: Int = 30,
    var corpContext: CorpContext = CorpContext(),
    var center: LatLng = LatLng(0.0, 0.0),
    var defaultSearchDuration: Int = 30,
    var geozoneTime: LocalDateTime? = null,
) {
    data class CorpContext(
        val name: String? = null,
        val corporateId: String? = null,
        val carModels: CarModels = CarModels(),
    ) {
        data class CarModels(
            val allModelIds: List<String> = emptyList(),
            val selectedModelIds: List<String> = emptyList(),
        )
    }

    /**
     * NowTime is a singleton object and SpecificTime is a data class, so equality checks on
     * StartTime compare the held date-time or the single instance.
     */
    sealed class StartTime {
        object NowTime : StartTime()
        data class SpecificTime(val dateTime: LocalDateTime): StartTime()
    }

    /**
     * Returns null for NowTime, so callers can treat null as meaning start now.
     */
    fun getSpecificDateTime(): LocalDateTime? =
        (startTime as? StartTime.SpecificTime)?.dateTime
}
