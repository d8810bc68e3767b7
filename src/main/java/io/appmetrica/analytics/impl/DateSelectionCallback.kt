package io.appmetrica.analytics.impl

import android.view.View
import java.time.LocalDateTime

/** The date-time picker's answer: the time chosen ([now] false), or none for now. */
fun interface DateSelectionCallback {
    fun invoke(now: Boolean, time: LocalDateTime?)
}

/** Runs [action] every [duration] ms while the view is attached. */
fun View.localAction(duration: Long, action: () -> Unit) {
    postDelayed(object : Runnable {
        override fun run() {
            if (!isAttachedToWindow) return
            action()
            postDelayed(this, duration)
        }
    }, duration)
}
