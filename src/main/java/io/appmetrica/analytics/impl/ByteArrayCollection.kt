/*
 * Exposes a ByteArray as a read-only MutableCollection of UnsignedByte, reading the held array
 * directly for size, emptiness and membership. Iteration wraps each byte in an UnsignedByte only
 * as it is reached. Every mutating method, including the iterator's remove, throws
 * UnsupportedOperationException.
 */
package io.appmetrica.analytics.impl

internal class ByteArrayCollection(val storage: ByteArray) : MutableCollection<UnsignedByte> {

    override val size: Int
        get() = storage.size

    override fun isEmpty(): Boolean {
        return storage.isEmpty()
    }

    override fun contains(element: UnsignedByte): Boolean {
        // Linear scan that compares the element's raw value against each stored byte.
        return storage.contains(element.value)
    }

    override fun containsAll(elements: Collection<UnsignedByte>): Boolean {
        // The cast to Collection<*> lets non-UnsignedByte items that slip in through an unchecked
        // generic cast return false instead of failing. An empty argument yields true. Each item
        // rescans storage, so cost is elements.size × storage.size.
        return (elements as Collection<*>).all { it is UnsignedByte && storage.contains(it.value) }
    }

    override fun toString(): String {
        return "UByteArray(storage=${storage.contentToString()})"
    }

    override fun hashCode(): Int {
        // The hash comes from the array contents, so wrappers over arrays with equal bytes hash
        // alike.
        return storage.contentHashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is ByteArrayCollection && storage == other.storage
    }

    override fun add(element: UnsignedByte): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun addAll(elements: Collection<UnsignedByte>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun clear() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun iterator(): MutableIterator<UnsignedByte> {
        return ByteIterator(storage)
    }

    override fun remove(element: UnsignedByte): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun removeAll(elements: Collection<UnsignedByte>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun retainAll(elements: Collection<UnsignedByte>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * The index field holds the position of the next byte to hand out and only moves forward from
     * 0.
     */
    private class ByteIterator(private val storage: ByteArray) : MutableIterator<UnsignedByte> {

        private var index = 0

        override fun hasNext(): Boolean {
            return index < storage.size
        }

        override fun next(): UnsignedByte {
            // Returns the byte at index and then advances. A call past the end throws
            // NoSuchElementException whose message is the index, e.g. the fourth call on a 3-byte
            // array throws with "3".
            if (index < storage.size) {
                UnsignedByte(storage[index]).also {
                    index += 1
                    return it
                }
            }
            throw NoSuchElementException(index.toString())
        }

        override fun remove() {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
