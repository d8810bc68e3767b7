/*
 * Writes the first emitted value into the holder, then stops collection by throwing
 * AbortFlowException that carries this collector.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.FlowCollector

private class ValueCatchingCollector<T>(
    private val holder: DataHolder2
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        holder.value = value
        throw AbortFlowException(this)
    }
}
