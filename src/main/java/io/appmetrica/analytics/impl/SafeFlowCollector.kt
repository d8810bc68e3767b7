package io.appmetrica.analytics.impl

import kotlinx.coroutines.coroutineScope

class SafeFlowCollector<out T>(
    @JvmField val source: Value4,
) : Flow<T> {

    /**
     * Returns only after coroutines started in this scope finish; a failure among them cancels
     * collection.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        // Collection runs inside its own child scope
        coroutineScope {
            source.invoke(this, collector)
        }
    }
}
