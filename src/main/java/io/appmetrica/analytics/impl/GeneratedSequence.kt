/*
 * Lazy sequence that starts with seedFunction's value and applies nextFunction to each item until
 * one returns null. Each call to iterator starts a fresh run with its own state.
 */
package io.appmetrica.analytics.impl

import java.util.NoSuchElementException

class GeneratedSequence<T : Any>(val seedFunction: () -> T?, val nextFunction: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorIterator()

    private inner class GeneratorIterator : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for "need to compute initial", -1 for "need to compute next", 0 for "done", 1 for "continue"

        private fun calcNext() {
            // State -1 is set only after a non-null item has been returned, so nextItem is
            // non-null whenever nextFunction is called.
            nextItem = if (nextState == -2) seedFunction() else nextFunction(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) {
                calcNext()
            }

            if (nextState == 0) throw NoSuchElementException()
            @Suppress("UNCHECKED_CAST")
            val result = nextItem as T
            // The next item is computed lazily, so nextFunction runs only when hasNext or next is
            // called again.
            nextState = -1 // we haven't calculated the new nextItem yet
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                calcNext()
            }
            return nextState == 1
        }
    }
}
