/*
 * Iterates a LongArray front to back, converting each element to ULong by reinterpreting its bits.
 */
package io.appmetrica.analytics.impl

class ULongArrayIterator(storage: LongArray) : Iterator<ULong> {
    private val storage: LongArray

    private var index = 0
    override fun hasNext() = index < storage.size
    override fun next(): ULong {
        // Past the end, the exception message is the index that was requested.
        if (index >= storage.size) throw NoSuchElementException(index.toString())
        return storage[index++].toULong()
    }

    init {
        this.storage = storage
    }
}
