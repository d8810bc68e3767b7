/*
 * Analytics event rc_pan_opt_clk that carries the clicked option's id as option_id.
 */
package io.appmetrica.analytics.impl

data class RENT_CAR_PANEL_OPTION_IS_CLICKED(
    @JvmField val optionId: String,
) : CustomAnalyticsEvent(
    "rc_pan_opt_clk",
) {
    override fun params(): Map<String, String> = mapOf(
        "option_id" to optionId
    )
}
