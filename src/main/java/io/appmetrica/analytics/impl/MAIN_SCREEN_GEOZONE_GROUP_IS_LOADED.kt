/*
 * Reports the main_screen_geozone_group_loaded analytics event with the group id as its
 * geozone_group_id parameter.
 */
package io.appmetrica.analytics.impl

public data class MAIN_SCREEN_GEOZONE_GROUP_IS_LOADED(public val geozoneGroupId: String) :
    CustomAnalyticsEvent("main_screen_geozone_group_loaded") {

    override fun params(): Map<String, String> =
        mapOf(
            "geozone_group_id" to geozoneGroupId,
        )
}
