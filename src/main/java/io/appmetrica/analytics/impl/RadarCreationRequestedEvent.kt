/*
 * Describes a radar creation request for analytics. Equality, hashing and toString cover all ten
 * fields, and params turns them into the map attached to the event. StartTimeType maps each start
 * option to the string used in that map.
 */
package io.appmetrica.analytics.impl

/**
 * Analytics event whose name is passed to CustomAnalyticsEvent; toMap supplies its parameters under
 * snake_case keys.
 */
class RadarCreationRequestedEvent(
    val walkingDistanceMin: Int,
    val startTime: StartTimeType,
    val periodMin: Int,
    val corporate: String?,
    val models: List<String>,
    val autoReserve: Boolean,
    val radarLatitude: Double,
    val radarLongitude: Double,
    val userLatitude: Double?,
    val userLongitude: Double?
) : CustomAnalyticsEvent("radar_stg_radar_creation_requested") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadarCreationRequestedEvent) return false
        if (walkingDistanceMin != other.walkingDistanceMin) return false
        if (startTime != other.startTime) return false
        if (periodMin != other.periodMin) return false
        if (corporate != other.corporate) return false
        if (models != other.models) return false
        if (autoReserve != other.autoReserve) return false
        // Non-null coordinates are compared with compareTo, so NaN equals NaN and 0.0 differs from
        // -0.0. This matches how Double.hashCode treats them.
        if (radarLatitude.compareTo(other.radarLatitude) != 0) return false
        if (radarLongitude.compareTo(other.radarLongitude) != 0) return false
        if (userLatitude != other.userLatitude) return false
        if (userLongitude != other.userLongitude) return false
        return true
    }

    override fun hashCode(): Int {
        var result = walkingDistanceMin
        result = 31 * result + startTime.hashCode()
        result = 31 * result + periodMin
        result = 31 * result + (corporate?.hashCode() ?: 0)
        result = 31 * result + models.hashCode()
        result = 31 * result + autoReserve.hashCode()
        result = 31 * result + radarLatitude.hashCode()
        result = 31 * result + radarLongitude.hashCode()
        result = 31 * result + (userLatitude?.hashCode() ?: 0)
        result = 31 * result + (userLongitude?.hashCode() ?: 0)
        return result
    }

    /**
     * The label here differs from the event name given to the superclass constructor.
     */
    override fun toString(): String =
        "RADAR_SETTINGS_RADAR_CREATION_REQUESTED(" +
            "walkingDistanceMin=$walkingDistanceMin, " +
            "startTime=$startTime, " +
            "periodMin=$periodMin, " +
            "corporate=$corporate, " +
            "models=$models, " +
            "autoReserve=$autoReserve, " +
            "radarLatitude=$radarLatitude, " +
            "radarLongitude=$radarLongitude, " +
            "userLatitude=$userLatitude, " +
            "userLongitude=$userLongitude" +
            ")"

    /**
     * value is the string reported under start_time, not the enum name.
     */
    enum class StartTimeType(
        val value: String
    ) {
        NOW("now"),
        SPECIFIC("specific_time")
    }

    /**
     * Every key is always present, even when its value is null. startTime is reduced to its value
     * string, so SPECIFIC becomes "specific_time", and models goes in as the list itself.
     */
    override fun params(): Map<String, Any?> =
        hashMapOf(
            "walking_distance_min" to walkingDistanceMin,
            "start_time" to startTime.value,
            "period_min" to periodMin,
            "corporate" to corporate,
            "models" to models,
            "auto_reserve" to autoReserve,
            "radar_latitude" to radarLatitude,
            "radar_longitude" to radarLongitude,
            "user_latitude" to userLatitude,
            "user_longitude" to userLongitude,
        )
}
