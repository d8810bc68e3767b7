package io.appmetrica.analytics.impl

data class AccountBonusInfoButtonClickedEvent(
    val text: String,
    val link: String
) : CustomAnalyticsEvent("internal_acc_bonus_info_button_clk") {
    /**
     * Sends only the text and link parameters under the internal event name.
     */
    override fun params(): Map<String, String> {
        return mapOf("text" to  text, "link" to  link)
    }

    /**
     * This label differs from the event name passed to CustomAnalyticsEvent.
     */
    override fun toString(): String = "INTERNAL_ACCOUNT_BONUS_INFO_BUTTON_CLICKED(text=$text, link=$link)"
}
