package io.appmetrica.analytics.impl

/** The panel offering to install a downloaded update was shown, for the given store. */
class UpdatePanelShownEvent(private val storeName: String) : CustomAnalyticsEvent("update_pan_shown") {
    override fun params(): Map<String, Any?> = mapOf("store_name" to storeName)
}
