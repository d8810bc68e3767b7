/*
 * Contract for scheduling a cancellable timeout and registering a timeout handler.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.TimeUnit

interface Scheduler {
    fun schedule2(timeout: Long, unit: TimeUnit, timeoutListener: InitialLoad): Cancellable
    fun setTimeoutHandler(initialLoad: () ->Unit)
}
