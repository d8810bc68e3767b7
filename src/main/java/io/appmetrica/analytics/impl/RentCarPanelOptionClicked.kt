package io.appmetrica.analytics.impl

data class RENT_CAR_PANEL_OPTION_IS_CLICKED(
    @JvmField val optionId: String,
) : AnalyticsEvent2(
    name = "rc_pan_opt_clk",
) {
    /**
     * The clicked option id is the event's only parameter.
     */
    override fun toMap(): Map<String, String> = mapOf(
        "option_id" to optionId
    )
}
