package eu.syvirel.app.ui.account

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until [what] gives a value, or true where it answers a plain Boolean ([seconds] at most).
 * [advance]: the looper's clock moves on too, 100 ms a round (for delayed work: polling, timers).
 * [retry]: an exception from [what] counts as "not yet" (the last one is the time-out's cause).
 */
inline fun <reified T> await(seconds: Int = 30, advance: Boolean = false, retry: Boolean = false, what: () -> T): T & Any {
    val end = System.currentTimeMillis() + seconds * 1000L
    var last: Throwable? = null
    while (System.currentTimeMillis() < end) {
        if (advance) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) else shadowOf(Looper.getMainLooper()).idle()
        val value = if (retry) runCatching(what).onFailure { last = it }.getOrNull() else what()
        // Unit: the lambda closes a Unit lambda (forEach, apply), which takes its value away; await<Boolean> keeps it.
        check(value != Unit || null is T) { "await's condition gives Unit" }
        if (value != null && (value != false || null is T)) return value
        Thread.sleep(20)
    }
    throw AssertionError("timed out", last)
}
