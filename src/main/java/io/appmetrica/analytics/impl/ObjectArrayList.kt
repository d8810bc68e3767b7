/*
 * Stores elements in a sparse array indexed by position. A write past the end grows the array by
 * doubling, and only occupied slots count toward the size. Iteration skips empty slots and returns
 * the stored values in index order.
 */
package io.appmetrica.analytics.impl

class ObjectArrayList<T> : IndexedList<T>() {
    private var elements: Array<Any?> = arrayOfNulls(1)
    private var size = 0

    override fun iterator(): Iterator<T> {
        return object : StateIterator<T>(0) {
            private var index = -1
            /**
             * Moves to the next non-null slot, storing its value and setting state to 1, or sets
             * state to 2 once the index passes the array's end.
             */
            override fun computeNext() {
                do {
                    index++
                    if (index >= elements.size) {
                        state = 2
                        return
                    }
                } while (elements[index] == null)
                nextValue = elements[index] as T
                state = 1
            }
        }
    }

    override fun size(): Int {
        return size
    }

    override fun visitAt(index: Int, value: Combinable) {
        // Example: with capacity 1, writing index 5 doubles the length to 2, 4 and then 8, the
        // first length above 5. size grows only when a null slot is filled, so overwriting an
        // index leaves it unchanged.
        if (elements.size <= index) {
            var length = elements.size
            do {
                length *= 2
            } while (length <= index)
            elements = elements.copyOf(length)
        }
        if (elements[index] == null) {
            size++
        }
        elements[index] = value
    }

    /**
     * An index outside the array, including a negative one, returns null instead of throwing.
     */
    override fun get(index: Int): T = elements.getOrNull(index) as T
}
