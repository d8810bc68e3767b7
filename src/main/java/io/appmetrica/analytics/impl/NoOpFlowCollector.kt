/*
 * Collector that accepts any value, including null, and discards it.
 */
package io.appmetrica.analytics.impl

internal object NoOpFlowCollector : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
