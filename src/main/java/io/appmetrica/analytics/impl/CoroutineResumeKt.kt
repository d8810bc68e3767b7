package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

/** Returns true for the two cancellable resume modes. */
internal fun isCancellableMode(mode: Int): Boolean = mode == 1 || mode == 2

/** Resumes [cont] with the successful or exceptional result of this task; with [mode] set, resumes the wrapped continuation inside its thread context */
internal fun nM.resumeWithOutcome(cont: Continuation<Any?>, mode: Boolean) {
    val state = nM.g.get(this)
    val exception = d(state)
    // An exception from d(state) takes precedence; otherwise e(state) is the success value.
    val result = if (exception != null) Result.failure<Any?>(exception) else Result.success(e(state))
    when (mode) {
        true -> {
            val dispatched = cont as u60
            val delegate = dispatched.e
            val context: CoroutineContext = delegate.context
            val oldValue = aI1.b(context, dispatched.g)
            // The previous thread context is restored afterwards only when there is no
            // undispatched completion or its c0() returns true.
            val undispatchedCompletion = if (oldValue !== aI1.a) yY.c(delegate, context, oldValue) else null
            try {
                delegate.resumeWith(result)
            } finally {
                if (undispatchedCompletion == null || undispatchedCompletion.c0()) {
                    aI1.a(context, oldValue)
                }
            }
        }
        // With mode false the continuation resumes directly, with no thread-context switch.
        false -> cont.resumeWith(result)
    }
}
