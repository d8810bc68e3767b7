/*
 * Growable buffer of doubles with a separate element count.
 */
package io.appmetrica.analytics.impl

class DoubleArrayBuilder : IndexHolder<DoubleArray>() {
    lateinit var values: DoubleArray

    var count = 0

    override var size: Int get() = count
    set(minCapacity) {
        if (values.size < minCapacity) {
            val newCapacity = maxOf(values.size * 2, minCapacity)
            values = values.copyOf(newCapacity)
        }
    }

    override val array: DoubleArray get() {
        // Returns a copy trimmed to count.
        return values.copyOf(count)
    }
}
