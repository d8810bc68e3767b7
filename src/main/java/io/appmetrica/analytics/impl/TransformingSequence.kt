/*
 * Lazily maps each element of the source through transformer. Each iterator() call starts a new
 * pass over the source, and transformer runs once per next call.
 */
package io.appmetrica.analytics.impl

class TransformingSequence<T, R>(
    val source: Sequence<T>,
    val transformer: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> {
        return TransformingSequenceIterator(this)
    }

    class TransformingSequenceIterator<T, R>(
        val sequence: TransformingSequence<T, R>
    ) : Iterator<R> {
        val iterator: Iterator<T> = sequence.source.iterator()

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }

        override fun next(): R {
            return sequence.transformer(iterator.next())
        }
    }
}
