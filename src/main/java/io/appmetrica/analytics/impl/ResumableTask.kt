/*
 * Runs the resumption of a suspended coroutine as a task. run() takes the stored state, chooses
 * failure, cancellation or success, and resumes the wrapped continuation with it, under the
 * coroutine's thread state, which is restored afterwards. Subclasses supply the delegate, which
 * must be a DispatchedContinuation, and takeState. Any throwable escaping run() goes to
 * handleFatalException.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Job

/**
 * resumeMode decides whether an inactive Job overrides a normal result.
 */
public abstract class ResumableTask<T>(public var resumeMode: Int) : ResumableBase() {
    public abstract val delegate: Continuation<T>

    public abstract fun takeState(): Any?

    public open fun onCancellation(exception: CancellationException) { }

    /**
     * Only an ExceptionHolder counts as failure, and any other state, null included, counts as
     * success.
     */
    public open fun getExceptionalResult(state: Any?): Throwable? = (state as? ExceptionHolder)?.exception

    @Suppress("UNCHECKED_CAST")
    public open fun <T> getSuccessfulResult(state: Any?): T = state as T

    public final override fun run() {
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val threadState = delegate.threadState
            val context = continuation.context
            val oldThreadState = ThreadStateSupport.updateThreadState(context, threadState)
            // An undispatched completion is only looked up when the thread state was actually changed
            val undispatchedCompletion = if (oldThreadState !== ThreadStateSupport.NO_THREAD_STATE) {
                UndispatchedSupport.updateUndispatchedCompletion(continuation, context, oldThreadState)
            } else {
                null
            }
            try {
                val state = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(state)
                /*
                 * If the continuation was resumed with an exception, it takes precedence over cancellation.
                 */
                val job = if (exception == null && ResumeModes.isCancellableMode(resumeMode))
                    continuation.context[Job] else
                    null
                // For example, a cancellable task with no stored exception, whose Job is no longer
                // active, calls onCancellation and resumes with the Job's CancellationException.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resume(getSuccessfulResult(state))
                    }
                }
            } finally {
                // The old state stays in place only when an undispatched completion exists and
                // clearThreadState returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadState()) {
                    ThreadStateSupport.restoreThreadState(context, oldThreadState)
                }
            }
        } catch (e: Throwable) {
            // Any throwable from the steps above is reported instead of leaving run.
            handleFatalException(e)
        }
    }

    /**
     * Wraps the throwable in a CoroutinesInternalError naming this task and reports it against the
     * delegate's context.
     */
    public fun handleFatalException(exception: Throwable) {
        val reason = CoroutinesInternalError(
            "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        CoroutineExceptionReporter.handleCoroutineException(delegate.context, reason)
    }
}
