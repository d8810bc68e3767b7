/*
 * Reports each map loading error to Sentry as an event whose message includes the full event data.
 */
package io.appmetrica.analytics.impl

import com.mapbox.maps.extension.observable.eventdata.MapLoadingErrorEventData
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener
import io.sentry.SentryEvent
import io.sentry.protocol.Message
import java.util.Collections

class MapLoadErrorReporter : OnMapLoadErrorListener {
    override fun onMapLoadError(eventData: MapLoadingErrorEventData) {
        val event = SentryEvent()
        val message = Message().apply { this.message = "Map Loading Error: $eventData" }
        event.message = message
        // The fingerprint is built only from the error message text, so Sentry groups events with
        // the same message even when other event data differs.
        event.fingerprints = Collections.singletonList("Map Loading Error:  " + eventData.message)
        io.sentry.Sentry.captureEvent(event)
    }
}
