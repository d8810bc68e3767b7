/*
 * Refreshes a state's counter and swaps in the empty state once nothing remains.
 */
package io.appmetrica.analytics.impl

open class CountdownGuard {

    constructor()

    constructor(variant: Int)

    companion object {
        @JvmStatic
        fun guardCountdown(state: CountdownState): CountdownState {
            val counter = state.counter
            counter.update()
            // A remaining count of 0 or -1 gives EMPTY, and 1 returns the same state.
            return if (counter.remaining <= 0) CountdownState.EMPTY else state
        }
    }
}
