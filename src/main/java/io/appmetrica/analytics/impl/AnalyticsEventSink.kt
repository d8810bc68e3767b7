package io.appmetrica.analytics.impl

/**
 * Where the custom analytics events go: the analytics service's reporter.
 */
interface AnalyticsEventSink {
    fun b(eventName: String, attributes: Map<String, Any?>)
}
