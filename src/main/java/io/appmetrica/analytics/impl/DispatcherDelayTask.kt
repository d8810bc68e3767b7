/*
 * Base for event loops that expose their dispatch thread; by default, delayed resumes go to the
 * shared DelayHolder instance.
 */
package io.appmetrica.analytics.impl

abstract class DispatcherDelayTask : EventLoop() {

    open fun scheduleResumeAfterDelay(timeMillis: Long, task: ScheduledEventLoop.PendingTask) {
        DelayHolder.instance.scheduleResume(timeMillis, task)
    }

    abstract fun getDispatchThread(): Thread
}
