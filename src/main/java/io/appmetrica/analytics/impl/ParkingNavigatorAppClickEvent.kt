/*
 * Analytics event for clicking a navigator app from the parking panel's car location. It reports
 * the app under the "app" key.
 */
package io.appmetrica.analytics.impl

public data class ParkingNavigatorAppClickEvent(public val source: FV0) :
    CustomAnalyticsEvent(name = "rent_park_pan_car_loc_navigator_app_clk") {
    override fun toMap(): Map<String, Any> = mapOf("app" to navigatorAppAnalyticsName(source))

    override fun toString(): String = "RENT_PARKING_PANEL_CAR_LOCATION_NAVIGATOR_APP_IS_CLICKED(app=$source)"
}
