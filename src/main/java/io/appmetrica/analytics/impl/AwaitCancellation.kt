/*
 * Drives awaitCancellation as a continuation. Each resume stores the result, sets the top bit of
 * label, calls awaitCancellation with itself and returns COROUTINE_SUSPENDED.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Continuation of awaitCancellation, which suspends forever.
 */
class AwaitCancellationContinuation(
    completion: Continuation<Any?>?
) : InterceptingContinuation(completion) {

    var result: Any? = null

    var label: Int = 0

    // Not meant to be called
    constructor() : this(null) {
        // The no-argument constructor always throws, so instances come only from the constructor
        // that takes a completion.
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        awaitCancellation(this)
        return COROUTINE_SUSPENDED
    }
}
