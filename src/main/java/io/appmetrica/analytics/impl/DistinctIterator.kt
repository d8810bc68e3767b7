/*
 * Wraps an iterator and yields each element only the first time it appears, keeping every element
 * seen so far in a set; for example, 1, 2, 1, 3 yields 1, 2, 3.
 */
package io.appmetrica.analytics.impl

import java.util.HashSet

internal class DistinctIterator<T : Any, K : Any>(
    val iterator: Iterator<T>,
    unusedHelper: KeySelector,
) : StateIterator<T>(0) {


    val seen = HashSet<K>()

    override fun computeNext() {
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (seen.add(next as K)) {
                nextValue = next
                state = 1
                return
            }
        }
        state = 2
    }
}
