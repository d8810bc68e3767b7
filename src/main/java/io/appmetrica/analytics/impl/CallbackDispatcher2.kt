/*
 * Sends each tracked event to every reporter in the set whose isEnabled returns true; the check
 * runs again on every call.
 */
package io.appmetrica.analytics.impl

class CallbackDispatcher2(val listeners: ReporterSet) : AnalyticsTracker {

    override fun reportEvent(event: CustomAnalyticsEvent) {
        listeners
            .filter(AnalyticsReporter::isEnabled)
            .forEach { analytics ->
                analytics.reportEvent(event.tag, event.toMap())
            }
    }

    override fun reportEvent(tag: String) {
        // A bare tag goes out with an empty map, so reporters always receive a parameter map.
        listeners
            .filter(AnalyticsReporter::isEnabled)
            .forEach { analytics ->
                analytics.reportEvent(tag, EmptyMaps.INSTANCE)
            }
    }
}
