/*
 * Keeps floats in an array that grows on demand while size counts the used slots; getArray returns
 * a copy trimmed to size.
 */
package io.appmetrica.analytics.impl

class FloatArrayBuffer : IndexHolder<FloatArray>() {
    @JvmField
    var values = FloatArray(0)

    @JvmField
    var size = 0

    override fun getArray() = values.copyOf(size)

    override fun getSize() = size

    override fun setSize(minSize: Int) {
        if (values.size < minSize) {
            val max = values.size * 2
            // Capacity at least doubles; growing from 0 for minSize 3 gives 3.
            values = values.copyOf(max.coerceAtLeast(minSize))
        }
    }
}
