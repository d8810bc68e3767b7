package io.appmetrica.analytics.impl

import analytics.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The tracker under the short name that the screens hold: b(tag) tracks a named event, a(event)
 * an event with its parameters.
 */
@Singleton
open class ScreenAnalyticsTracker @Inject constructor() : AnalyticsTracker() {
    fun a(event: CustomAnalyticsEvent) = track(event)

    fun b(tag: String) = trackEvent(tag)
}
