/*
 * An IndexedList that holds one element at a fixed index. Its size is always 1, and visitAt always
 * throws IllegalStateException. The element is stored as Combinable and cast to T without a check
 * when read.
 */
package io.appmetrica.analytics.impl

class SingleElementList<T>(val index: Int, val element: Combinable) : IndexedList<T>() {
    override val size: Int
        get() = 1

    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            /**
             * pending becomes false after the first next(), so a second call throws
             * NoSuchElementException.
             */
            private var pending = true

            override fun hasNext(): Boolean {
                return this.pending
            }

            override fun next(): T {
                if (this.pending) {
                    this.pending = false

                    @Suppress("UNCHECKED_CAST")
                    return this@SingleElementList.element as T
                } else
                    throw NoSuchElementException()
            }
        }
    }

    /**
     * Returns the element only for the stored index; with index 5 stored, get(0) gives null.
     */
    override fun get(index: Int): T? =
        @Suppress("UNCHECKED_CAST")
        if (index == this.index) this.element as T
        else null

    override fun visitAt(index: Int, element: Combinable) {
        throw IllegalStateException()
    }
}
