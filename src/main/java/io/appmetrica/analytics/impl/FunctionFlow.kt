/*
 * Flow that runs the stored suspend block with the collector as receiver on each collect, so every
 * collector re-runs the block from the start.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

class FunctionFlow<T : Any?>(private val function: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>() {
    public override suspend fun collectSafely(collector: FlowCollector<T>) {
        collector.function()
    }
}
