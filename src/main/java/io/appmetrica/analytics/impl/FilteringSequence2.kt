/*
 * Lazily yields source items for as long as they pass the predicate. The first item that fails
 * ends the iteration, as does the end of the source. hasNext and next share a one-item lookahead
 * held in nextState and nextItem, so a source item is read only once and either may be called
 * first.
 */
package io.appmetrica.analytics.impl

public class FilteringSequence2<T>(
    private val source: Sequence<T>,
    private val predicate: (T) -> kotlin.Boolean
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = source.iterator()
        var nextState: Int = -1 // -1: not computed, 0: finished, 1: item ready
        var nextItem: T? = null

        // Reads at most one source item. For source 2,4,5,6 with an even test, it yields 2, then
        // 4, then on reading 5 marks the sequence finished, so 6 is never reached.
        private fun calcNext() {
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            // The cast is needed because nextItem is nullable to allow T itself to be nullable.
            val result = nextItem as T

            // Resetting to -1 makes the next call pull a fresh source item, and clearing nextItem
            // drops the reference to the value just returned.
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): kotlin.Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
