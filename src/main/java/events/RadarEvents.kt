/*
 * Analytics events for the radar's settings. Each one is a CustomAnalyticsEvent with a fixed name,
 * whose params report its constructor values.
 */
package events

import io.appmetrica.analytics.impl.CustomAnalyticsEvent

/** The radar's "reserve the found car at once" switch changed. */
class AutoReserveChangedEvent(private val enabled: Boolean) : CustomAnalyticsEvent("radar_stg_autoreserve_changed") {
    /**
     * The map holds a single entry, the switch's state under enabled.
     */
    override fun params() = mapOf("enabled" to enabled)
}

/** A radar was created with these settings. */
class RadarCreateEvent(
    private val isochroneMinutes: Int,
    private val startType: Int,
    private val durationMinutes: Int,
    private val corporateId: String?,
    private val startOffsetMinutes: Int,
    private val autoReserve: Boolean,
    private val modelIds: List<String>,
    private val fuelTypes: List<String>,
    private val latitude: Double?,
    private val longitude: Double?,
) : CustomAnalyticsEvent("radar_stg_radar_created") {
    /**
     * Some keys differ from the field names: durationMinutes is sent as duration and
     * startOffsetMinutes as start_offset. A null corporate id or null coordinates are kept as null
     * values.
     */
    override fun params() = mapOf(
        "isochrone_minutes" to isochroneMinutes, "start_type" to startType, "duration" to durationMinutes,
        "corporate_id" to corporateId, "start_offset" to startOffsetMinutes, "auto_reserve" to autoReserve,
        "models" to modelIds, "fuel_types" to fuelTypes, "latitude" to latitude, "longitude" to longitude,
    )
}
