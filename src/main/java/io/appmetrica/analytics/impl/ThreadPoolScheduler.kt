/*
 * Scheduler over shared executors from SchedulerExecutors: delayed actions go to the scheduled
 * executor and return a FutureCancellable around its future, while timeout handlers are submitted
 * to the plain executor with no delay.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.TimeUnit

internal class ThreadPoolScheduler: Scheduler {

    override fun schedule2(delay: Long, timeUnit: TimeUnit, action: DelayedTask.Action): Cancellable =
        SchedulerExecutors.scheduledExecutor.value.schedule(
            Runnable { action.invoke() },
            delay,
            timeUnit
        ).let { FutureCancellable(it) }

    override fun setTimeoutHandler(block: () -> Unit) {
        SchedulerExecutors.executor.value.execute { block() }
    }
}
