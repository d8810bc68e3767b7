/*
 * Marks a continuation that has already finished: reading its context or resuming it throws
 * IllegalStateException, and toString returns the same message.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object CompletedContinuation2 : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
