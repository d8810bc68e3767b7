/*
 * Repeats tick at a fixed rate on a single background thread. b starts it and c stops it, both
 * under the timer's lock.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/** Runs [tick] every [period] [unit] from [b] until [c]. */
class PeriodicTimer(private val period: Long, private val unit: TimeUnit, private val tick: () -> Unit) {
    private var executor = Executors.newSingleThreadScheduledExecutor()
    private var running: ScheduledFuture<*>? = null

    @Synchronized
    fun b() {
        // c shuts the executor down, so b makes a new one. A second b while a run is scheduled
        // adds nothing.
        if (executor.isShutdown) executor = Executors.newSingleThreadScheduledExecutor()
        if (running == null) running = executor.scheduleAtFixedRate({ tick() }, 0, period, unit)
    }

    @Synchronized
    fun c() {
        running?.cancel(false)
        running = null
        executor.shutdown()
    }
}
