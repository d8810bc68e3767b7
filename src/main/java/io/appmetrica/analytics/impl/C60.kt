/*
 * Disposes a ScheduledFuture. Flag a lets cancel(false) run at most once and never interrupts a
 * running task.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

class C60(val b: ScheduledFuture<*>) : O60 {
    val a = AtomicBoolean()
    override fun dispose() {
        if (a.compareAndSet(false, true)) b.cancel(false)
    }
}
