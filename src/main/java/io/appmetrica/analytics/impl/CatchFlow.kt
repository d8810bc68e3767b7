package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchFlow<T>(val upstream: Flow<T>, val handler: TernaryFunction) :
    Flow<T> {
    /**
     * Collection ends once the handler returns; the upstream is never collected again.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        // Only failures of the upstream flow are handed to the handler
        val exception = upstream.catchImpl(collector)
        if (exception != null) {
            handler(collector, exception)
        }
    }
}
