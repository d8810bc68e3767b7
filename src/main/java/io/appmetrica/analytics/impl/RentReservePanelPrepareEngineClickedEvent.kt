/*
 * Analytics event sent when the prepare-engine button is clicked, with the engine state reported
 * as a status parameter.
 */
package io.appmetrica.analytics.impl

data class RentReservePanelPrepareEngineClickedEvent(
    private val isWarming: Boolean,
) : CustomAnalyticsEvent("rent_res_pan_prepare_engine_btn_clk") {

    override fun params(): Map<String, Any?> = mapOf(
        "status" to if (isWarming) "warm-up" else "cool-down",
    )

    override fun toString(): String =
        "RENT_RESERVE_PANEL_PREPARE_ENGINE_START_BUTTON_IS_CLICKED(isWarming=$isWarming)"
}
