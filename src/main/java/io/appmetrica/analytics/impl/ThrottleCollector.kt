/*
 * Forwards a value downstream only when at least the window has elapsed since the last forwarded
 * value; all other values are dropped.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.FlowCollector

internal class ThrottleCollector<T>(
    private val windowMillis: Long,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    /**
     * Starting at zero lets the first value through, because the epoch-based clock is far past any
     * normal window.
     */
    private var lastEmit = 0L

    override suspend fun emit(value: T) {
        val now = System.currentTimeMillis()
        // Example: with a 500 ms window and a last emit at 1000, a value at 1400 is dropped and a
        // value at 1500 passes.
        if (now - lastEmit >= windowMillis) {
            lastEmit = now
            downstream.emit(value)
        }
    }
}
