/*
 * A flow that first runs onStart on a SafeCollector wrapping the collector and then collects the
 * upstream into the original collector. The wrapper is released even if onStart throws.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.coroutineContext

class OnStartFlow<T>(
    val onStart: suspend FlowCollector<T>.() -> Unit,
    val upstream: OnEachFlow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        SafeCollector(collector, coroutineContext).run {
            try {
                onStart()
            } finally {
                releaseIntercepted()
            }
        }

        upstream.collect(collector)
    }
}
