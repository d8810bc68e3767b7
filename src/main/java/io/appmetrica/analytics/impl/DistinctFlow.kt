/*
 * Forwards upstream values but drops each value that areEquivalent finds equal to the last emitted
 * one.
 */
package io.appmetrica.analytics.impl

internal class DistinctFlow<T>(
    private val upstream: Flow<T>,
    private val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // The sentinel marks that nothing has been emitted yet, so the first value, even null, is
        // always emitted.
        var previousValue: Any? = EncodingRegistry.nullSentinel
        upstream.collect { value ->
            if (previousValue === EncodingRegistry.nullSentinel || !areEquivalent(previousValue, value)) {
                previousValue = value
                collector.emit(value)
            }
        }
    }
}
