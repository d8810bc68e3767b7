package io.appmetrica.analytics.impl

/** The update button of the install panel was clicked, for the given store. */
class UpdatePanelUpdateButtonClickedEvent(private val storeName: String) : CustomAnalyticsEvent("update_pan_update_btn_clk") {
    override fun params(): Map<String, Any?> = mapOf("store_name" to storeName)
}
