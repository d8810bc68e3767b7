/*
 * An analytics event named by its tag; subclasses supply its parameters.
 */
package io.appmetrica.analytics.impl

abstract class CustomAnalyticsEvent(val tag: String) {
    abstract fun params(): Map<String, Any?>
}
