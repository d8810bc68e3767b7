/*
 * Posts each DelayedTask to run after a fixed 90-minute delay through the service wrapper. The
 * task's runnable is remembered in a map guarded by lock, so cancel can remove the posted callback
 * later.
 */
package io.appmetrica.analytics.impl

import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class DelayedTaskScheduler(
    private val scheduler: ServiceWrapper,
    private val dispatcher: TaskDispatcher,
) {

    private val timeoutMillis = TimeUnit.MINUTES.toMillis(90)

    private val lock = Any()
    private val pendingTasks = LinkedHashMap<DelayedTask, Runnable>()

    /**
     * The map is changed under the lock, but cancelCallback runs outside it. For a task that was
     * never scheduled, remove returns null and nothing is cancelled.
     */
    fun cancel(task: DelayedTask) {
        synchronized(lock) {
            pendingTasks.remove(task)
        }?.let {
            scheduler.cancelCallback(it)
        }
    }

    fun schedule(task: DelayedTask) {
        val runnable = com.appsflyer.internal.H(15, this, task)
        synchronized(lock) {
            pendingTasks.put(task, runnable)
        }
        scheduler.postCallback(timeoutMillis, runnable)
    }

}
