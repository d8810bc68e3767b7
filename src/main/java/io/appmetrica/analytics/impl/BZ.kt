package io.appmetrica.analytics.impl

/**
 * Where the custom analytics events go: the analytics service's reporter.
 */
interface BZ {
    fun b(eventName: String, attributes: Map<String, Any?>)
}
