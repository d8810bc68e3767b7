/*
 * Lets a cancellation interrupt the thread that built this object until dispose is called. Both
 * methods spin on a compare-and-set of one int state, so only one of them moves it out of 0:
 * onCancel goes 0 to 2, interrupts, then sets 3, while dispose goes 0 to 1 and disposes handle.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InterruptibleSuspension : OB0() {
    val thread = Thread.currentThread()
    var handle: S60? = null

    @Volatile
    private var `_state$volatile`: Int = 0 // 0: initial, 1: disposed, 2: interrupting, 3: interrupted

    override val isCancellable: Boolean
        get() = true

    override fun onCancel(cause: Throwable) {
        while (true) { // lock-free loop on state
            val state = `_state$volatile`
            when (state) {
                0 -> if (STATE_UPDATER.compareAndSet(this, 0, 2)) {
                    thread.interrupt()
                    STATE_UPDATER.set(this, 3)
                    return
                }
                1 -> return
                2 -> return
                3 -> return
                else -> illegalState(state)
            }
        }
    }

    fun dispose() {
        while (true) { // lock-free loop on state
            val state = `_state$volatile`
            when (state) {
                0 -> if (STATE_UPDATER.compareAndSet(this, 0, 1)) {
                    handle?.dispose()
                    return
                }
                // State 2 means an interrupt is under way, so spin until onCancel reaches 3 and
                // the flag can be cleared.
                2 -> continue
                3 -> {
                    // Clears the interrupt that onCancel delivered so it does not reach later code
                    // on this thread.
                    Thread.interrupted()
                    return
                }
                else -> illegalState(state)
            }
        }
    }

    companion object {
        fun illegalState(state: Int): Nothing = error("Illegal state $state")

        @JvmField
        val STATE_UPDATER: AtomicIntegerFieldUpdater<InterruptibleSuspension> =
            AtomicIntegerFieldUpdater.newUpdater(InterruptibleSuspension::class.java, "_state\$volatile")
    }
}
