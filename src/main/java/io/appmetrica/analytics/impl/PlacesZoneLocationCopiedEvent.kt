/*
 * Analytics event for a copied zone location, carrying a zone id and a geozone group id that form
 * both its parameters and its identity.
 */
package io.appmetrica.analytics.impl

public class PlacesZoneLocationCopiedEvent(
    public val zoneId: String,
    public val geozoneGroupId: String,
) : CustomAnalyticsEvent("places_zone_location_copied") {
    override fun params(): Map<String, Any> {
        // A fresh map is built on each call, keyed by the snake_case property names.
        return hashMapOf(
            "zone_id" to zoneId,
            "geozone_group_id" to geozoneGroupId
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlacesZoneLocationCopiedEvent) return false

        if (zoneId != other.zoneId) return false
        if (geozoneGroupId != other.geozoneGroupId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal events hash alike.
        return zoneId.hashCode() * 31 + geozoneGroupId.hashCode()
    }

    override fun toString(): String {
        return "PLACES_ZONE_LOCATION_COPIED(" +
            "zoneId=$zoneId, " +
            "geozoneGroupId=$geozoneGroupId)"
    }
}
