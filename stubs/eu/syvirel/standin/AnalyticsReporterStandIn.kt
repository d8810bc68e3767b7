// Stand-in kind: the analytics service's event reporter (the app sends its custom events to the
// analytics SDK, whose reporter and backend are not run here). It keeps every event it is given,
// in order, so that a run can show what the app reported.
package eu.syvirel.standin

import io.appmetrica.analytics.impl.AnalyticsEventSink

object AnalyticsReporterStandIn : AnalyticsEventSink {
    val events = java.util.concurrent.CopyOnWriteArrayList<Pair<String, Map<String, Any?>>>()

    override fun b(eventName: String, attributes: Map<String, Any?>) {
        events += eventName to attributes
    }
}
