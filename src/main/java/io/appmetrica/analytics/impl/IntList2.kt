/*
 * Wraps a raw IntArray as a read-only collection of UnsignedIntFormatter, creating one wrapper per
 * element during iteration while contains works on the raw ints. Both toArray overloads hand this
 * collection to the CollectionToArrayKt copy helpers, which rely on size and the iterator
 * agreeing.
 */
package io.appmetrica.analytics.impl

@JvmInline
public value class IntList2(public val storage: IntArray) : Collection<UnsignedIntFormatter>, Tag3 {
    public override fun iterator(): Iterator<UnsignedIntFormatter> {
        return UIntArrayIterator(storage)
    }

    public fun toArray(): Array<Any?> {
        return CollectionToArrayKt.copyToArray(this)
    }

    public fun <T> toArray(os: Array<T>): Array<T> {
        return CollectionToArrayKt.copyToTypedArray(this, os)
    }

    override fun contains(element: UnsignedIntFormatter): Boolean {
        return storage.contains(element.value)
    }

    override fun containsAll(elements: Collection<UnsignedIntFormatter>): Boolean {
        // Any element that is not an UnsignedIntFormatter, or whose value is missing from storage,
        // gives false; an empty argument gives true.
        for (next in elements as Collection<*>) {
            if (next is UnsignedIntFormatter && storage.contains(next.value)) {
                continue
            } else {
                return false
            }
        }
        return true
    }

    override fun isEmpty(): Boolean {
        return storage.size == 0
    }

    override fun toString(): String {
        return "UIntArray(storage=" + storage.contentToString() + ")"
    }

    public class UIntArrayIterator(public val storage: IntArray) : Iterator<UnsignedIntFormatter>, Tag3 {
        public var index: Int = 0

        override fun hasNext(): Boolean {
            return index < storage.size
        }

        override fun next(): UnsignedIntFormatter {
            var i = index
            // Past the end this throws NoSuchElementException carrying the current index; the
            // index advances only on success.
            if (i >= storage.size) {
                throw NoSuchElementException(index.toString())
            } else {
                index = i + 1
                i = storage[i]
                return UnsignedIntFormatter(i)
            }
        }
    }

    override val size: Int
        get() {
             // Return the size of the storage array
             return storage.size
        }
}
