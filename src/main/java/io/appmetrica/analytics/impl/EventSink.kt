/*
 * Contract for recording a named event with its attribute map.
 */
package io.appmetrica.analytics.impl

interface EventSink {

    fun trackEvent(eventName: String, attributes: Map<String, Any>)
}
