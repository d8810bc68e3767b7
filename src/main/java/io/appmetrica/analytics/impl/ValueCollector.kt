package io.appmetrica.analytics.impl

/**
 * Receives emitted values.
 */
interface ValueCollector<T> {
    /**
     * Suspends, so the emitter waits until the value is accepted.
     */
    suspend fun emit(value: T)
}
