/*
 * Wraps a sequence so that each element comes paired with its zero-based position as an
 * IndexedValue.
 */
package io.appmetrica.analytics.impl

import kotlin.collections.IndexedValue

class IndexingSequence<T>(val source: SequenceWrapper<T>) : Sequence<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> = object : Iterator<IndexedValue<T>> {
        val iterator: Iterator<T> = source.sequence.iterator()
        var index = 0

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }

        override fun next(): IndexedValue<T> {
            // The counter is read before it is bumped, so the first element gets index 0 and the
            // second gets 1; hasNext simply defers to the source.
            val current = index++
            // The counter turns negative once it passes Int.MAX_VALUE
            if (current < 0) CollectionsUtils.throwIndexOverflow()
            return IndexedValue(current, iterator.next())
        }
    }
}
