/*
 * Lazily yields the source items whose predicate result equals expectedMatch, so false keeps the
 * non-matches. Each iterator looks one item ahead, and hasNext and next share the state flag and
 * buffered item.
 */
package io.appmetrica.analytics.impl

import java.util.NoSuchElementException

class FilteringSequence<T>(
    val source: Sequence<T>,
    val expectedMatch: Boolean,
    val predicate: Function1<T, Boolean>
) : Sequence<T> {

    override fun iterator(): Iterator<T> = FilteringIterator()

    inner class FilteringIterator : Iterator<T> {

        private val sourceIterator: Iterator<T> = source.iterator()

        // -1: not computed yet, 0: no more items, 1: nextItem holds the next match
        private var state = -1
        private var nextItem: T? = null

        private fun computeNext() {
            while (sourceIterator.hasNext()) {
                val item = sourceIterator.next()
                // With expectedMatch false and an is-even predicate, the source 1, 2, 3 gives 1
                // then 3.
                if (predicate(item) == expectedMatch) {
                    nextItem = item
                    state = 1
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) {
                computeNext()
            }
            return state == 1
        }

        @Suppress("UNCHECKED_CAST")
        override fun next(): T {
            if (this.state == -1) {
                computeNext()
            }
            if (this.state == 0) {
                throw NoSuchElementException()
            }
            // The cast is unchecked because T may be nullable, so a null here can be a real item.
            val next = this.nextItem as T
            this.nextItem = null
            // Resets to -1 so the following hasNext or next pulls a new item rather than returning
            // this one again.
            this.state = -1
            return next
        }
    }
}
