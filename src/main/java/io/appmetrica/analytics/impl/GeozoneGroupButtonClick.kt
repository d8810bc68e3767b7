/*
 * Analytics event under a fixed event name that carries two geozone group ids, exposes them as a
 * field map and compares by value.
 */
package io.appmetrica.analytics.impl

class GeozoneGroupButtonClick(
    val geozoneGroupId: String,
    val userGeozoneGroupId: String
) : AnalyticsEvent("places_specific_geozone_group_btn_clk") {

    /**
     * Field keys are fixed strings, and both values go to mP0.c as pairs in this order.
     */
    override fun getField(): Map<String, String> =
        mP0.c(
            Pair("geozone_group_id", geozoneGroupId),
            Pair("user_geozone_group_id", userGeozoneGroupId)
        )

    override fun toString(): String =
        "PLACES_SPECIFIC_GEOZONE_GROUP_BUTTON_CLICKED(geozoneGroupId=$geozoneGroupId, userGeozoneGroupId=$userGeozoneGroupId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeozoneGroupButtonClick) return false

        if (geozoneGroupId != other.geozoneGroupId) return false
        return userGeozoneGroupId == other.userGeozoneGroupId
    }

    /**
     * Mixes both ids in the same way equals compares them, so equal events hash alike; for
     * example, id hashes 97 and 98 give 31*97+98 = 3105.
     */
    override fun hashCode(): Int {
        var result = geozoneGroupId.hashCode()
        result = 31 * result + userGeozoneGroupId.hashCode()
        return result
    }
}
