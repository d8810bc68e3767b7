package io.appmetrica.analytics.impl

/** The car-about page was opened, for the given car-about id. */
class CH(private val carAboutId: String) : AnalyticsEvent2("car_about_shown") {
    override fun params(): Map<String, Any?> = mapOf("car_about_id" to carAboutId)
}
