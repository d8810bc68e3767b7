package analytics

import io.appmetrica.analytics.impl.CustomAnalyticsEvent
import io.appmetrica.analytics.impl.AnalyticsEventSink
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * The screens' analytics entry: every event is named by its tag, with optional parameters, and goes
 * to each of the app's analytics [services].
 */
@Singleton
open class AnalyticsTracker @Inject constructor() {

    open fun track(tag: String, params: Map<String, Any?> = emptyMap()) {
        Timber.tag("analytics").d("%s %s", tag, params)
        services.forEach { it.b(tag, params) }
    }

    companion object {
        /** The analytics services that the app's start joins (the analytics reporter, Firebase). */
        @Volatile var services: List<AnalyticsEventSink> = emptyList()
    }

    fun track(event: CustomAnalyticsEvent) = track(event.tag, event.params())

    fun trackEvent(tag: String) = track(tag)

    fun trackEvent(event: CustomAnalyticsEvent) = track(event)

    fun logEvent(tag: String) = track(tag)

    fun sendEvent(tag: String) = track(tag)

    fun report(event: CustomAnalyticsEvent) = track(event)

    fun send(event: CustomAnalyticsEvent) = track(event)

    fun trackAnswer(event: CustomAnalyticsEvent) = track(event)

    fun gTag(tag: String) = track(tag)

    fun tagFilterEvent(event: CustomAnalyticsEvent) = track(event)
}
