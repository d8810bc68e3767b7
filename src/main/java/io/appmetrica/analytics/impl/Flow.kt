package io.appmetrica.analytics.impl

/**
 * Stream contract whose suspending collect delivers T values to the given collector.
 */
interface Flow<out T> {
    suspend fun collect(collector: ValueCollector<in T>)
}
