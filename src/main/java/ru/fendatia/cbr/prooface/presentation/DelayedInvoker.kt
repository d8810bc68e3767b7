/*
 * Runs a callback once at least the given delay has passed since a start time on the
 * elapsed-realtime clock.
 */
package ru.fendatia.cbr.prooface.presentation

import android.os.Handler
import android.os.SystemClock

private class DelayedInvoker(
    private val startTime: Long,
    private val delay: Long,
    private val callback: () -> Unit,
    private val handler: Handler,
) : () -> Unit {
    fun runAfterDelay() {
        val elapsed = SystemClock.elapsedRealtime() - startTime
        if (elapsed >= delay) {
            callback()
        } else {
            // For example, a delay of 500 with 200 elapsed posts the callback after 300 ms.
            handler.postDelayed({ callback() }, delay - elapsed)
        }
    }

    override fun invoke() {
        runAfterDelay()
    }
}
