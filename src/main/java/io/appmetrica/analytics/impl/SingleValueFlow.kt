package io.appmetrica.analytics.impl

/**
 * Emits its single stored value once per collect, then completes.
 */
internal class SingleValueFlow<T>(private val value: T) : Flow<T> {
    override suspend fun collect(collector: ValueCollector<in T>) {
        collector.emit(value)
    }
}
