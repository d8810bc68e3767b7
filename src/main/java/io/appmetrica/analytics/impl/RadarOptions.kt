/*
 * Holds the radar search settings for a geozone: availability status, car model filters for each
 * context, start-time texts and the search durations that can be chosen. Only geozoneTime is
 * mutable, so the refresh method can recompute it in place.
 */
package io.appmetrica.analytics.impl

import java.time.Clock

data class RadarOptions(
    val status: RadarStatus,
    val isAutoReserveAvailable: Boolean,
    val contexts: List<Context>,
    val title: String,

    var geozoneTime: DateTimeValue,
    val geozoneTimezone: TimeZoneValue,

    val startTime: StartTime,

    val availableSearchDurationValues: List<Int>,
    val defaultSearchDuration: Int,
) : Marker19 {

    // Converts the current UTC instant into the local time of the geozone's timezone.
    fun refreshGeozoneTime() {
        // Reads the system UTC clock directly, so the result follows device time and no clock can
        // be passed in.
        val nowUtc = Timestamp(Clock.systemUTC().instant())
        geozoneTime = nowUtc.dateTimeValue(geozoneTimezone)
    }

    data class StartTime(
        val postfix: String,
        val title: String,
        val subtitle: String?,
        val searchStartTimeRange: String
    )

    data class Context(
        val name: String,
        val corporateId: String?,
        val carModels: List<CarModelFilter>
    ) {
        data class CarModelFilter(
            val id: String,
            val name: String,
            val iconUrl: String,
            val optionIds: List<String>
        )
    }

    /**
     * Unavailable carries the message and title to show. Available holds no data, so one shared
     * object serves.
     */
    sealed class RadarStatus {
        data class Unavailable(val message: String, val title: String) : RadarStatus()
        object Available : RadarStatus()
    }
}
