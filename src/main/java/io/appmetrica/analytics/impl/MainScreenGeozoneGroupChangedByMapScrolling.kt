/*
 * Analytics event tagged main_screen_geozone_group_map_scroll_chg that records the geozone group
 * before and after a map scroll. params maps both ids, and the source id may be null.
 */
package io.appmetrica.analytics.impl

internal data class MainScreenGeozoneGroupChangedByMapScrolling(
    private val sourceGeozoneGroupId: String?,
    private val targetGeozoneGroupId: String
): CustomAnalyticsEvent(
    tag = "main_screen_geozone_group_map_scroll_chg",
) {
    override fun params(): Map<String, Any?> = mapOf(
        "source_geozone_group_id" to sourceGeozoneGroupId,
        "target_geozone_group_id" to targetGeozoneGroupId,
    )

    override fun toString(): String =
        "MAIN_SCREEN_GEOZONE_GROUP_IS_CHANGED_BY_MAP_SCROLLING(sourceGeozoneGroupId=$sourceGeozoneGroupId, targetGeozoneGroupId=$targetGeozoneGroupId)"
}
