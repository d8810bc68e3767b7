/*
 * Cold flow that emits each Int of the range in order on every collection; an empty range emits
 * nothing.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IterableFlow(
    val sequence: IntRange
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        for (item in sequence) {
            collector.emit(item)
        }
    }
}
