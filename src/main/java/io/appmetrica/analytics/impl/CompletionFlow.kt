/*
 * Wraps an upstream flow so that a completion action runs after collection ends. If the upstream
 * throws, the action sees the failure and the failure is rethrown. On normal completion the action
 * gets null and emits through a context-checking collector, whose intercepted state is released
 * even if the action throws.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.coroutineContext

class CompletionFlow(@JvmField val upstream: Flow, @JvmField val onCompletion: TernaryFunction) :
    Flow {
    override suspend fun collect(collector: ValueCollector) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // The completion action sees the failure, then the failure is rethrown
            invokeSafely(ThrowingCollector(e), onCompletion, e)
            throw e
        }

        val collectorCompat = ContextCheckingCollector(collector, coroutineContext)
        try {
            onCompletion.invoke(collectorCompat, null)
        } finally {
            collectorCompat.releaseIntercepted()
        }
    }
}
