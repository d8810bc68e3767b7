/*
 * Analytics event named rc_pan_opt_dialog_shown that reports the shown option id as its option_id
 * parameter.
 */
package io.appmetrica.analytics.impl

data class RentCarPanOptionDialogShownEvent(
    val optionId: String,
) : CustomAnalyticsEvent("rc_pan_opt_dialog_shown") {
    override fun params(): Map<String, String> = mapOf(
        Pair("option_id", optionId),
    )

    override fun toString(): String = "RENT_CAR_PANEL_OPTION_DIALOG_IS_SHOWN(optionId=$optionId)"
}
