package io.appmetrica.analytics.impl

/**
 * An analytics event named rc_pan_car_location_navigator_app_clk with one parameter, the
 * NavigatorApp's analytics value.
 */
data class RENT_CAR_PANEL_CAR_LOCATION_NAVIGATOR_APP_IS_CLICKED(val app: NavigatorApp): CustomAnalyticsEvent(
    eventName = "rc_pan_car_location_navigator_app_clk"
) {
    override fun toMap(): Map<String, Any?> = hashMapOf(
        "app" to app.toAnalyticsValue()
    )
}
