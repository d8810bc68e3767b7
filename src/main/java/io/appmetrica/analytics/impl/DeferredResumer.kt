/*
 * Completion callback that hands a finished job's outcome to a waiting continuation, either
 * resuming it with the stored exception or with the unboxed result value.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class DeferredResumer<T>(private val continuation: JobCore.AwaitContinuation<T>): CompletionNode() {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        // The outcome comes from the job's stored state, not from the cause argument, so an
        // ExceptionHolder state takes precedence.
        val state = job.state
        if (state is ExceptionHolder) {
            continuation.resumeWithException(state.exception)
        } else {
            continuation.resume(TaskResultMapper.unboxState(state) as T)
        }
    }

    override val isCancellable: Boolean
        get() = false
}
