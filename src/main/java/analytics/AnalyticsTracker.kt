package analytics

import io.appmetrica.analytics.impl.AnalyticsEvent2
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The screens' analytics entry: every event is named by its tag, with optional parameters.
 */
@Singleton
open class AnalyticsTracker @Inject constructor() {

    open fun track(tag: String, params: Map<String, Any?> = emptyMap()) {
        Timber.tag("analytics").d("%s %s", tag, params)
    }

    fun track(event: AnalyticsEvent2) = track(event.tag, event.params())

    fun trackEvent(tag: String) = track(tag)

    fun trackEvent(event: AnalyticsEvent2) = track(event)

    fun logEvent(tag: String) = track(tag)

    fun sendEvent(tag: String) = track(tag)

    fun report(event: AnalyticsEvent2) = track(event)

    fun send(event: AnalyticsEvent2) = track(event)

    fun trackAnswer(event: AnalyticsEvent2) = track(event)

    fun gTag(tag: String) = track(tag)

    fun tagFilterEvent(event: AnalyticsEvent2) = track(event)
}
