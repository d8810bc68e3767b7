/*
 * Wraps an upstream flow so that each collect call subscribes upstream through a collector that
 * awaits the action and then forwards the value to the downstream collector.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [action] for every upstream value before passing the value downstream.
 */
class OnEachFlow<T>(
    private val upstream: Flow<T>,
    private val action: suspend (T) -> Unit,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(
            OnEachCollector(
                collector = collector,
                action = action,
            )
        )
    }

    private class OnEachCollector<T>(
        private val collector: FlowCollector<T>,
        private val action: suspend (T) -> Unit,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // If action throws, the value is never emitted downstream and the exception ends
            // upstream collection.
            action(value)
            collector.emit(value)
        }
    }
}
