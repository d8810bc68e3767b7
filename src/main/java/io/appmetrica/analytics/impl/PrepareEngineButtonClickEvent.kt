/*
 * Analytics event for the prepare-engine button whose only parameter, "status", is "warm-up" when
 * isWarming is true and "cool-down" otherwise.
 */
package io.appmetrica.analytics.impl

data class PrepareEngineButtonClickEvent(val isWarming: Boolean) :
    CustomAnalyticsEvent("rent_park_pan_prepare_engine_btn_clk") {
    override fun params(): Map<String, Any> {
        return mapOf(
            "status" to if (isWarming) {
                "warm-up"
            } else {
                "cool-down"
            },
        )
    }

    /**
     * Gives a fixed label rather than the event name.
     */
    override fun toString(): String =
        "RENT_PARKING_PANEL_PREPARE_ENGINE_START_BUTTON_IS_CLICKED(isWarming=$isWarming)"
}
