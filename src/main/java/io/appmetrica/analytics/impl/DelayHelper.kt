package io.appmetrica.analytics.impl

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the calling coroutine is cancelled; never returns normally.
suspend fun yieldNow(): Nothing = suspendCancellableCoroutine {}

@Suppress("unused")
suspend fun delay(nanoTime: Long) {
    // Zero or negative values return at once without suspending.
    if (nanoTime <= 0) {
        return
    }
    return suspendCancellableCoroutine<Unit> { continuation ->
        // With Long.MAX_VALUE no resumption is scheduled.
        if (nanoTime < Long.MAX_VALUE) {
            continuation.context.effectiveDelay.resumeAfterDelay(nanoTime, continuation)
        }
    }
}

/**
 * Uses the interceptor when it implements LabelSource, otherwise DefaultDelay.
 */
val CoroutineContext.effectiveDelay: LabelSource
    get() = this[ContinuationInterceptor] as? LabelSource ?: DefaultDelay
