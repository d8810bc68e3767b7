/*
 * Analytics event "rent_finish_pan_hidden" carrying a nullable poll name and answer as params.
 * Equality compares both fields.
 */
package io.appmetrica.analytics.impl

class RentFinishPanelHiddenEvent(
    val pollName: String?,
    val answer: String?,
) : CustomAnalyticsEvent("rent_finish_pan_hidden") {
    override fun params(): Map<String, Any?> = mapOf(
        "poll_name" to pollName,
        "answer" to answer,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RentFinishPanelHiddenEvent) return false
        if (pollName != other.pollName) return false
        if (answer != other.answer) return false
        return true
    }

    override fun hashCode(): Int {
        // For a null field, Kotlin's nullable hashCode gives 0. Two events with both fields null
        // therefore hash to 0 and are equal.
        var result = pollName.hashCode()
        result = 31 * result + answer.hashCode()
        return result
    }

    override fun toString() = "RENT_FINISHED_PANEL_IS_HIDDEN(pollName=$pollName, answer=$answer)"
}
