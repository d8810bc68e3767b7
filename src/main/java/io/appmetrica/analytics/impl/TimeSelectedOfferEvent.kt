/*
 * An analytics event that records which offer index was selected and whether the user made the
 * choice, sending both under snake_case parameter keys.
 */
package io.appmetrica.analytics.impl

class TimeSelectedOfferEvent(
    val selectedIndex: Int,
    val selectedByUser: Boolean
) : CustomAnalyticsEvent("ofcap_time_slctd") {

    override fun params(): Map<String, Any> =
        mapOf(
            Pair("selected_index", selectedIndex),
            Pair("selected_by_user", selectedByUser)
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeSelectedOfferEvent) return false

        if (selectedIndex != other.selectedIndex) return false
        return selectedByUser == other.selectedByUser
    }

    override fun hashCode(): Int {
        // Combines both fields; for example, index 2 with true gives 31*2 + 1231 = 1293, since
        // true hashes to 1231.
        var result = selectedIndex
        result = 31 * result + selectedByUser.hashCode()
        return result
    }

    override fun toString(): String {
        return "OFFER_CALCULATOR_PANEL_TIME_IS_SELECTED(selected_index=$selectedIndex, selected_by_user=$selectedByUser)"
    }
}
