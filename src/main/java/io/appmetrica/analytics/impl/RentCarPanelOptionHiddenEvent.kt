/*
 * Analytics event named rc_pan_opt_dialog_hidden that carries an option id. Equality and hashing
 * use only optionId, and params sends the id under option_id.
 */
package io.appmetrica.analytics.impl

class RentCarPanelOptionHiddenEvent(val optionId: String) : CustomAnalyticsEvent("rc_pan_opt_dialog_hidden") {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is RentCarPanelOptionHiddenEvent) return false
        if (optionId != other.optionId) return false
        return true
    }

    override fun hashCode(): Int = optionId.hashCode()

    override fun toString(): String = "RENT_CAR_PANEL_OPTION_DIALOG_IS_HIDDEN(optionId=$optionId)"

    override fun params(): Map<String, Any?> = mapOf("option_id" to optionId)
}
