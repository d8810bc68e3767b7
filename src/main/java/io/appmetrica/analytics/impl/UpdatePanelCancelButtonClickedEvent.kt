/*
 * An analytics event named update_pan_cancel_btn_clk whose only parameter is store_name.
 */
package io.appmetrica.analytics.impl

internal class UpdatePanelCancelButtonClickedEvent() : CustomAnalyticsEvent("update_pan_cancel_btn_clk") {

    override fun params(): Map<String, String> {
        return mapOf("store_name" to storeName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any two instances are equal because the class holds only a constant, and hashCode
        // returns a single constant to stay consistent with this.
        return other is UpdatePanelCancelButtonClickedEvent
    }

    override fun hashCode(): Int = 1273902267

    override fun toString(): String = "UPDATE_PANEL_CANCEL_BUTTON_CLICKED(storeName=$storeName)"

    private val storeName: String = "Google Play"
}
