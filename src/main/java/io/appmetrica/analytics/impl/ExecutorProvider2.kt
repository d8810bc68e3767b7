/*
 * Holds lazily created executors (a one-thread scheduled pool, a growable thread pool and a
 * main-looper handler executor) but exposes only the shared Scheduler through scheduler().
 */
package io.appmetrica.analytics.impl

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal object ExecutorProvider2 {

    private val scheduledExecutor = lazyFast { ScheduledThreadPoolExecutor(1) }
    /**
     * Keeps three core threads; SynchronousQueue stores no tasks, so extra work spawns new
     * threads, which stop after 10 idle seconds.
     */
    private val threadPoolExecutor = lazyFast {
        ThreadPoolExecutor(
            3,
            Int.MAX_VALUE,
            10L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
        )
    }

    private val mainHandler = lazyFast { HandlerExecutor(Handler(Looper.getMainLooper())) }

    private val sharedInstance = lazyFast { SharedScheduler() }

    init {
        // Loads the marker class together with this one
        LoadMarker.value
    }

    fun scheduler(): Scheduler {
        // Acquiring and releasing this monitor waits for any current holder before the scheduler
        // is returned.
        synchronized(SystemHelper.KIND_TWO) {}
        return sharedInstance.value
    }
}
