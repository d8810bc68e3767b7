/*
 * Base iterator in which subclasses produce values lazily through computeNext. computeNext must
 * set state to 1 with nextValue filled in, or to 2 when the values run out. State 0 means nothing
 * is computed yet. State 3 is set while computing and stays set if computeNext throws.
 */
package io.appmetrica.analytics.impl

import java.util.NoSuchElementException

abstract class StateIterator<T> : Iterator<T>, Tag3 {
    var state = 0
    var nextValue: T? = null

    abstract fun computeNext()

    override fun hasNext(): Boolean {
        return when (state) {
            1 -> true
            2 -> false
            0 -> {
                // If computeNext throws, state stays 3, and later hasNext calls throw
                // IllegalArgumentException.
                state = 3
                computeNext()
                state == 1
            }
            else -> throw IllegalArgumentException("hasNext called when the iterator is in the FAILED state.")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (state == 1) {
            // Returning the cached value resets the state to 0, so the next call computes again.
            state = 0
            return nextValue as T
        } else if (state != 2) {
            state = 3
            computeNext()
            if (state == 1) {
                state = 0
                return nextValue as T
            }
        }
        throw NoSuchElementException()
    }
}
