/*
 * Analytics event radar_stg_period_changed that carries the period in minutes as period_min. For
 * example, 15 gives the parameters {period_min=15}.
 */
package io.appmetrica.analytics.impl

internal data class RadarPeriodChangedEvent(
    private val periodMin: Int,
) : CustomAnalyticsEvent("radar_stg_period_changed") {
    override fun toString(): String {
        return "RADAR_SETTINGS_PERIOD_IS_CHANGED(" +
                "periodMin=$periodMin)"
    }

    override fun params(): Map<String, Any?> {
        return mapOf("period_min" to periodMin)
    }
}
