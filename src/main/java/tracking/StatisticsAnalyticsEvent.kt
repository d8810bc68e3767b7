package tracking

import io.appmetrica.analytics.impl.CustomAnalyticsEvent

/** The profile's statistics were shown, with or without their driving and fines entries. */
class StatisticsAnalyticsEvent(private val hasPrimary: Boolean, private val hasSecondary: Boolean) : CustomAnalyticsEvent("profile_statistics") {
    override fun params(): Map<String, Any?> = mapOf("driving" to hasPrimary, "fines" to hasSecondary)
}
