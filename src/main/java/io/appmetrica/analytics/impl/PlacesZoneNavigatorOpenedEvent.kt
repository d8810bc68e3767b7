/*
 * Analytics event recording that a navigator app was opened for a zone, sent under the key
 * places_zone_navigator_opn. toMap supplies the three parameters, with the app given by its
 * analyticsName. equals, hashCode and toString compare and print the same three fields.
 */
package io.appmetrica.analytics.impl

internal class PlacesZoneNavigatorOpenedEvent(
    val zoneId: String,
    val geozoneGroupId: String,
    val app: NavigatorApp,
) : CustomAnalyticsEvent(eventKey = "places_zone_navigator_opn") {

    override fun toMap(): Map<String, Any> {
        return hashMapOf(
            Pair("zone_id", zoneId),
            Pair("geozone_group_id", geozoneGroupId),
            Pair("app", app.analyticsName()),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlacesZoneNavigatorOpenedEvent) return false

        if (zoneId != other.zoneId) return false
        if (geozoneGroupId != other.geozoneGroupId) return false
        if (app != other.app) return false

        return true
    }

    /**
     * The hash is 31 * (31 * h(zoneId) + h(geozoneGroupId)) + h(app), which keeps it consistent
     * with equals over the same fields.
     */
    override fun hashCode(): Int {
        var result = zoneId.hashCode()
        result = 31 * result + geozoneGroupId.hashCode()
        result = 31 * result + app.hashCode()
        return result
    }

    override fun toString(): String {
        return "PLACES_ZONE_NAVIGATOR_OPENED(zoneId=$zoneId, geozoneGroupId=$geozoneGroupId, app=$app)"
    }
}
