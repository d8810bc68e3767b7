package io.appmetrica.analytics.impl

class UpdatePanelClosedEvent(
	val storeName: String,
) : CustomAnalyticsEvent("update_pan_cld") {
	override fun params(): Map<String, String> = mapOf(
		"store_name" to storeName,
	)

	override fun toString(): String = "UPDATE_PANEL_CLOSED(storeName=$storeName)"

    /**
     * Equality and hash depend only on storeName, the single value params reports.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePanelClosedEvent) return false
        return storeName == other.storeName
    }

    override fun hashCode(): Int = storeName.hashCode()
}
