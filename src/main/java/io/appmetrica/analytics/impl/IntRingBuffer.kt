/*
 * Append-only int buffer whose capacity is a power of two, with mask equal to capacity minus one
 * so that head wraps around. When head wraps to zero, the array is doubled and head continues at
 * the old size, past the copied elements. elements and mask must be set by the caller before any
 * call, with elements.size equal to mask plus one.
 */
package io.appmetrica.analytics.impl

internal class IntRingBuffer {

    lateinit var elements: IntArray

    var head = 0

    var mask = 0

    fun addLast(element: Int) {
        elements[head] = element
        head = head + 1 and mask
        if (head == 0) {
            val oldElements: IntArray = elements
            val size = oldElements.size
            val newCapacity = size shl 1
            // Doubling overflows once the array holds 2^30 ints, because 1 shl 30 shifted once
            // more gives Int.MIN_VALUE.
            if (newCapacity < 0) {
                throw RuntimeException("Max array capacity exceeded")
            }
            val elements = IntArray(newCapacity)
            ArrayUtils.copyInts(0, 0, size, oldElements, elements)
            ArrayUtils.copyInts(size, 0, 0, this.elements, elements)
            this.elements = elements
            head = size
            mask = newCapacity - 1
        }
    }

    operator fun get(index: Int): Int {
        return if (index < 0 || index >= (head and mask)) {
            throw ArrayIndexOutOfBoundsException()
        } else {
            elements[mask and index]
        }
    }
}
