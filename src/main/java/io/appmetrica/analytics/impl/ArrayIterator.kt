/*
 * Walks an array front to back as an iterator; remove always throws UnsupportedOperationException.
 */
package io.appmetrica.analytics.impl

import java.util.NoSuchElementException

/**
 * Iterator adapter for a Java array
 */
class ArrayIterator<T>(val array: Array<T>) : MutableIterator<T>, Tag3 {
    var index = 0
    override fun hasNext() = index < array.size

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment made by index++ before the access failed, so index stays at
            // array.size and hasNext keeps returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
