/*
 * Analytics event sent when the radar start time setting changes, carrying the chosen type as its
 * start_time parameter.
 */
package io.appmetrica.analytics.impl

class RadarStartTimeChangedEvent(val startTime: StartTimeType) : CustomAnalyticsEvent(
    "radar_stg_start_time_changed"
) {

    override fun params(): Map<String, String> {
        return hashMapOf("start_time" to startTime.key)
    }

    /**
     * Equality and the hash use only startTime, so two events with the same type are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadarStartTimeChangedEvent) return false
        return startTime == other.startTime
    }

    override fun hashCode(): Int {
        return startTime.hashCode()
    }

    override fun toString(): String {
        return "RADAR_SETTINGS_START_TIME_IS_CHANGED(startTime=$startTime)"
    }

    /**
     * The key is the value sent as the start_time parameter.
     */
    enum class StartTimeType(val key: String) {
        NOW("now"), SPECIFIC("specific_time")
    }
}
