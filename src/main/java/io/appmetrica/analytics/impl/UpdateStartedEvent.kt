package io.appmetrica.analytics.impl

/** The store's update flow was started, for the given store. */
class UpdateStartedEvent(private val storeName: String) : CustomAnalyticsEvent("update_started") {
    override fun params(): Map<String, Any?> = mapOf("store_name" to storeName)
}
