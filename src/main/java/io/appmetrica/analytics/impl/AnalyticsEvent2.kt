package io.appmetrica.analytics.impl

abstract class AnalyticsEvent2(val tag: String) {
    /**
     * Parameter values may be null.
     */
    abstract fun params(): Map<String, Any?>
}
