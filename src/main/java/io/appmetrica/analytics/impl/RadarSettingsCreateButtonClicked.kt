/*
 * Analytics event for the radar settings create button, which reports whether polygons were ready
 * as its only parameter.
 */
package io.appmetrica.analytics.impl

data class RadarSettingsCreateButtonClicked(
    val arePolygonsReady: Boolean
) : CustomAnalyticsEvent(
    "radar_stg_create_btn_clk"
) {
    override fun params(): Map<String, Any> = hashMapOf("are_polygons_ready" to arePolygonsReady)

    override fun toString(): String = "RADAR_SETTINGS_CREATE_BUTTON_CLICKED(arePolygonsReady=$arePolygonsReady)"
}
