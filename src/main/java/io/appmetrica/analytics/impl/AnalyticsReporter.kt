/*
 * Contract for sending named events with metadata, setting or clearing a user id, and checking
 * enablement.
 */
package io.appmetrica.analytics.impl

interface AnalyticsReporter {
    fun reportEvent(event: String, metadata: Map<String, Any>)
    fun setUserId(id: String?)
    fun isEnabled(): Boolean
}
