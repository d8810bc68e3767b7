/*
 * Runs a suspend block under a time limit. withTimeout throws TimeoutCancellationException when
 * the limit passes, and withTimeoutOrNull returns null instead. Both wrap the caller's
 * continuation in a TimeoutCoroutine and call startTimeout. That schedules the timeout through the
 * context's delay and then starts the block undispatched.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public fun <U, T : U> TimeoutCoroutine<U, T>.startTimeout(block: suspend CoroutineScope.() -> T): Any? {
    val handle = uCont.context.delay.invokeOnTimeout(timeMillis, this, context)
    // Disposing the timeout handle on completion means a block that finishes in time leaves no
    // pending timer behind.
    disposeOnCompletion(handle)
    return startUndispatchedOrReturnIgnoreTimeout(this, block)
}

public suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A zero or negative limit fails before the block runs at all.
    if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        TimeoutCoroutine(timeMillis, uCont).startTimeout(block)
    }
}

public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (timeMillis <= 0L) return null
    var timeoutCoroutine: TimeoutCoroutine<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val coroutine = TimeoutCoroutine<T?, T?>(timeMillis, uCont)
            timeoutCoroutine = coroutine
            coroutine.startTimeout(block)
        }
    } catch (e: TimeoutCancellationException) {
        // Only a timeout raised by this call's own coroutine becomes null. A
        // TimeoutCancellationException from any other coroutine is rethrown, so it is not
        // swallowed.
        if (e.coroutine === timeoutCoroutine)
            return null
        else
            throw e
    }
}
