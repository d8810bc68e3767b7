package io.appmetrica.analytics.impl

// Walks the elements from first to last while counting the remaining ones down.
class ReverseArrayIterator(private val list: ArrayBackedList) : Iterator<Any?> {
    var remaining: Int = list.size

    override fun hasNext(): Boolean = remaining > 0

    override fun next(): Any? {
        // The old count is used as the offset from the end. With size 3, the indices read are 0,
        // 1, 2.
        val left = remaining--
        return list.elements[list.size - left]
    }
}
