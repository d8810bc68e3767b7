package io.appmetrica.analytics.impl

/** The car-about page was opened, for the given car-about id. */
class CarAboutShownEvent(private val carAboutId: String) : CustomAnalyticsEvent("car_about_shown") {
    override fun params(): Map<String, Any?> = mapOf("car_about_id" to carAboutId)
}
