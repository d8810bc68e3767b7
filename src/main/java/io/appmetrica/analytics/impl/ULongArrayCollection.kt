/*
 * Read-only Collection view over a LongArray whose elements are read as unsigned. Each ULong
 * shares its 64-bit pattern with the stored Long. For example, ULong.MAX_VALUE is stored as -1L.
 * The array is wrapped without copying, and iteration goes through ULongArrayIterator.
 */
package io.appmetrica.analytics.impl

class ULongArrayCollection(public val storage: LongArray) : Collection<ULong> {
    override val size: Int get() = storage.size

    override fun contains(element: ULong): Boolean {
        // Comparison is on the raw bits, so 18446744073709551615uL matches a stored -1L.
        val value = element.toLong()
        for (item in storage)
            if (item == value)
                return true
        return false
    }

    override fun containsAll(elements: Collection<ULong>): Boolean {

        for (element in elements as Collection<*>) {
            // A non-ULong element returns false at once, and an empty argument returns true.
            if (element !is ULong || !contains(element)) return false
        }
        return true
    }

    override fun equals(tempValue: Any?): Boolean = tempValue is ULongArrayCollection && storage == tempValue.storage

    override fun hashCode(): Int {
        // Hash depends on element contents, so equal contents hash alike.
        return storage.contentHashCode()
    }

    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun iterator(): Iterator<ULong> = ULongArrayIterator(storage)

    override fun toString(): String {
        return "ULongArray(storage=${storage.contentToString()})"
    }
}
