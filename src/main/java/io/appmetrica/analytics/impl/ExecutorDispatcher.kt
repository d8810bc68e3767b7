/*
 * Runs coroutine work on a given Executor. When that executor is a ScheduledExecutorService,
 * delays and timeouts are scheduled on it too. If the executor cannot schedule a task or rejects
 * it, each scheduling path falls back to DefaultDelayHolder.DEFAULT_DELAY, and a rejection is
 * reported by cancelling the coroutine context. A rejected plain dispatch likewise cancels the
 * context and then re-dispatches the block on AppDispatchers.IO.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

class ExecutorDispatcher(override val executor: Executor) : ExecutorDispatcherBase(), DelayScheduler {
    init {
        // Removing cancelled futures from the work queue keeps cancelled delays from staying
        // queued until their time comes.
        if (executor is ScheduledThreadPoolExecutor) executor.setRemoveOnCancelPolicy(true)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: SuspendedContinuation<Unit>) {
        val ticket = (executor as? ScheduledExecutorService)
            ?.scheduleTask(timeMillis, ResumeTask(this, continuation), continuation.context)
        if (ticket != null) {
            // The scheduled future is handed to FutureCancelHandler and registered for the
            // continuation's cancellation.
            continuation.invokeOnCancel(FutureCancelHandler(ticket))
        } else {
            // Reached when the executor cannot schedule tasks or rejected this one.
            DefaultDelayHolder.DEFAULT_DELAY.scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): TimeoutHandle {
        val ticket = (executor as? ScheduledExecutorService)
            ?.scheduleTask(timeMillis, block, context)
        // A future from the executor is wrapped as the timeout handle; otherwise the default delay
        // supplies the handle.
        return ticket?.let { FutureHandle(it) }
            ?: DefaultDelayHolder.DEFAULT_DELAY.invokeOnTimeout(timeMillis, block, context)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            // The context is cancelled first, and the block is still dispatched on IO afterwards,
            // so it is not dropped.
            ConnectionSettings.cancelContext(context, CancellationException("The task was rejected").apply { initCause(e) })
            AppDispatchers.IO.dispatch(context, block)
        }
    }

    /**
     * Only an ExecutorService is shut down; any other executor is left as it is.
     */
    override fun close() = (executor as? ExecutorService)?.shutdown() ?: Unit

    override fun toString(): String = executor.toString()

    /**
     * Equality and hashing both use the identity of the wrapped executor, so two dispatchers over
     * the same executor are equal.
     */
    override fun equals(other: Any?): Boolean = other is ExecutorDispatcher && other.executor === executor

    override fun hashCode(): Int = System.identityHashCode(executor)

    /**
     * Schedules [runnable] on this executor after [timeMillis].
     * Returns null when the executor rejects the task; the rejection is then reported to [context].
     */
    private fun ScheduledExecutorService.scheduleTask(timeMillis: Long, runnable: Runnable, context: CoroutineContext): ScheduledFuture<*>? {
        return try {
            schedule(runnable, timeMillis, TimeUnit.MILLISECONDS)
        } catch (e: RejectedExecutionException) {
            ConnectionSettings.cancelContext(context, CancellationException("The task was rejected").apply { initCause(e) })
            null
        }
    }
}
