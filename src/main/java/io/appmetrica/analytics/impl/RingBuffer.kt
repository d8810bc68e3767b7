/*
 * Circular array holding elements from head (inclusive) to tail (exclusive), with a power-of-two
 * capacity so that indices wrap by and-ing with mask. grow doubles the capacity, and the drop
 * methods set removed slots to null.
 */
package io.appmetrica.analytics.impl

internal class RingBuffer<E> {

    lateinit var elements: Array<E?>
    var head = 0
    var tail = 0

    // Capacity minus one, used to wrap indices.
    var mask = 0

    /**
     * Copies the contents into a doubled array starting at index 0, so head becomes 0 and tail
     * becomes the old length. A negative doubled size means Int overflow.
     */
    fun grow() {
        val len = elements.size
        val headIndex = head
        val n = len - headIndex
        val size = len shl 1
        if (size < 0) {
            throw RuntimeException("Max array capacity exceeded")
        }
        val arr = arrayOfNulls<Any?>(size)
        ArrayUtils.copyObjects(0, headIndex, len, elements, arr)
        ArrayUtils.copyObjects(n, 0, head, elements, arr)
        @Suppress("UNCHECKED_CAST")
        elements = arr as Array<E?>
        head = 0
        tail = len
        mask = size - 1
    }

    /**
     * Clears slots backward from tail, wrapping to the array end. For example, capacity 8, head 5,
     * tail 2 and n 4 clears slots 0-1 and then 6-7, leaving tail at 6.
     */
    fun dropLast(n: Int) {
        if (n <= 0) return
        if (n > size()) throw ArrayIndexOutOfBoundsException()
        val tail = tail
        val from = if (n < tail) tail - n else 0
        for (i in from until tail) {
            elements[i] = null
        }
        val rangeSize = tail - from
        val rem = n - rangeSize
        this.tail = tail - rangeSize
        if (rem > 0){
            this.tail = elements.size
            val newTail = this.tail - rem
            var i = newTail
            while (i < elements.size) {
                elements[i] = null
                i++
            }
            this.tail = newTail
        }
    }

    fun dropFirst(n: Int) {
        if (n <= 0) return
        if (n > size()) throw ArrayIndexOutOfBoundsException()
        val head = head
        val rem = head + n
        val to = if (n < elements.size - head) rem else elements.size
        var i = head
        while(i < to) {
            elements[i] = null
            i ++
        }
        val rangeSize = to - head
        this.head = (this.head + rangeSize) and mask
        val tailSize = n - rangeSize
        if (tailSize > 0) {
            for (i in 0 until tailSize) {
                elements[i] = null
            }
            this.head = tailSize
        }
    }

    /**
     * Example: capacity 8, head 6 and tail 2 give (2 - 6) and 7 = 4.
     */
    fun size(): Int = (tail - head) and mask
}
