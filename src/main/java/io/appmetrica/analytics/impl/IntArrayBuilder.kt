/*
 * Growable int buffer: elements holds the capacity and position counts the values in use, which is
 * also the reported size.
 */
package io.appmetrica.analytics.impl

import kotlin.math.max

internal class IntArrayBuilder : IndexHolder() {
    @JvmField
    var elements = IntArray(0)

    @JvmField
    var position = 0

    override fun getArray(): Any {
        val result = elements
        // Trims the copy to position so unused capacity is not exposed.
        val copy = result.copyOf(position)
        return WrappedIntArray(copy)
    }

    // grows the buffer to at least the given capacity
    override fun setSize(size: Int) {
        if (elements.size < size) {
            // Example: a capacity of 4 asked for 5 grows to 8, while a request for 20 grows to
            // exactly 20.
            val newSize = max(size, elements.size * 2)
            elements = elements.copyOf(newSize)
        }
    }

    public override val size: Int get() = position
}
