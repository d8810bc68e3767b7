/*
 * Collects the upstream flow through a ThrottleCollector, so the given collector only sees the
 * first value of each window.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThrottleFirstRoutine(
    private val upstream: Flow<Any>,
    private val windowMillis: Long
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        // A fresh collector per invocation gives each collection its own timing state.
        val throttleCollector = ThrottleCollector(windowMillis, collector)
        upstream.collect(throttleCollector)
    }
}
