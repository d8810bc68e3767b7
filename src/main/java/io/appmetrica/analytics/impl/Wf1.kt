/*
 * Event for an option dialog's OK-button click that carries the chosen option id.
 */
package io.appmetrica.analytics.impl

data class Wf1(
    @JvmField val optionId: String,
) : ex("rc_pan_opt_dialog_ok_btn_clk") {

    /**
     * The parameter map always has exactly one key, option_id.
     */
    override fun a(): Map<String, Any> =
        mP0.c(
            Pair("option_id", optionId)
        )

    override fun toString(): String =
        "RENT_CAR_PANEL_OPTION_DIALOG_OK_BUTTON_IS_CLICKED(optionId=$optionId)"
}
