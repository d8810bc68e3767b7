/*
 * Presents a ShortArray as a read-only Collection of UShortValue. The iterator wraps each short as
 * it is read, and size, emptiness and membership are answered straight from the array.
 */
package io.appmetrica.analytics.impl

import java.util.NoSuchElementException

public class ShortArrayCollection(private val storage: ShortArray) : Collection<UShortValue> {
    public override val size: Int get() = storage.size

    public override fun contains(element: UShortValue): Boolean = storage.contains(element.value)

    /**
     * An empty elements collection gives true.
     */
    override fun containsAll(elements: Collection<UShortValue>): Boolean = elements.all { contains(it) }

    public override fun isEmpty(): Boolean = storage.isEmpty()

    public override fun iterator(): Iterator<UShortValue> = ItemIterator(storage)

    
    /**
     * Array == compares references, so two instances are equal only when they wrap the same
     * ShortArray. Separate arrays with equal contents do not count as equal.
     */
    public override fun equals(other: Any?): Boolean = other is ShortArrayCollection && storage == other.storage

    /**
     * Content-based, so instances that wrap the same array always get the same hash.
     */
    public override fun hashCode(): kotlin.Int = storage.contentHashCode()

    public override fun toString(): String = "UShortArray(storage=${storage.contentToString()})"

    public class ItemIterator(private val storage: ShortArray) : Iterator<UShortValue> {
        private var index = 0

        public override fun hasNext(): Boolean = index < storage.size

        public override fun next(): UShortValue {
            // Copies the position before advancing. On a two-element array, the third call throws
            // with the message 2.
            val index = index
            if (index < storage.size) {
                this.index++
                return UShortValue(storage[index])
            } else {
                throw NoSuchElementException(index.toString())
            }
        }
    }
}
