/*
 * Allows a wrapped sequence to be iterated once. The first iterator call atomically takes the
 * sequence, and every later call throws IllegalStateException.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    val sequence = AtomicReference<Sequence<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sequence.getAndSet(null)
        return sequence?.iterator() ?: throw IllegalStateException("This sequence can be consumed only once.")
    }
}
