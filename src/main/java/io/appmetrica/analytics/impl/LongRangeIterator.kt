package io.appmetrica.analytics.impl

import java.util.NoSuchElementException

class LongRangeIterator(first: Long, val end: Long, val step: Long) : LongIteratorBase() {
    // Empty when the first value already lies past the end in the direction of the step.
    var hasNextFlag = if (step > 0L) first <= end else first >= end

    var next = if (hasNextFlag) first else end

    override fun hasNext(): Boolean = hasNextFlag

    override fun nextLong(): Long {
        val next = this.next
        // end must be reachable from first in whole steps; it is returned once, then iteration
        // stops. E.g. 1..5 step 2 yields 1, 3, 5.
        if (next == this.end) {
            if (!hasNextFlag) throw NoSuchElementException()
            hasNextFlag = false
        } else {
            this.next += this.step
        }
        return next
    }
}
