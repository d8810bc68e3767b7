/*
 * Yields ints from first toward last by step and stops after the value equal to last. For first 1,
 * last 7 and step 3 it yields 1, 4 and 7.
 */
package io.appmetrica.analytics.impl

import java.util.NoSuchElementException

class IntRangeIterator : IntIterator {
    val last: Int
    val step: Int
    var next: Int
    var hasNext: Boolean

    constructor(first: Int, last: Int, step: Int) {
        this.last = last
        this.step = step
        var hasNext: Boolean
        if (this.step > 0) {
            hasNext = if (first <= last) true else false
        } else {
            hasNext = if (first >= last) true else false
        }
        this.hasNext = hasNext
        // An empty range leaves next at last with hasNext false, so the first nextInt throws.
        this.next = if (this.hasNext) first else last
    }

    override fun hasNext(): Boolean {
        return hasNext
    }

    override fun nextInt(): Int {
        val value = next
        if (value == last) {
            if (!hasNext) {
                throw NoSuchElementException()
            }
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
