package timer

import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.concurrent.fixedRateTimer

/** Calls [action] every period from start() until stop(); start() again begins a new round. */
class ResettableTimer(private val period: Long, private val unit: TimeUnit, private val action: () -> Unit) {
    private var timer: Timer? = null

    @Synchronized
    fun start() {
        stop()
        timer = fixedRateTimer(period = unit.toMillis(period), initialDelay = unit.toMillis(period)) { action() }
    }

    @Synchronized
    fun stop() {
        timer?.cancel()
        timer = null
    }
}
