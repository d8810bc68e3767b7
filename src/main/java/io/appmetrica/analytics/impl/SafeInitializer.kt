/*
 * Initialization clears the delegate storage and reports any Exception to Sentry instead of
 * letting it propagate.
 */
package io.appmetrica.analytics.impl

import io.sentry.Sentry as SentryHub
import io.sentry.SentryEvent

class SafeInitializer(private val delegate: StreamStorage) : Initializable {

    override fun initialize() {
        try {
            delegate.clear()
        } catch (e: Exception) {
            SentryHub.captureEvent(SentryEvent(e))
        }
    }

}
