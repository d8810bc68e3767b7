/*
 * Growable int buffer; data must be set before use, and array copies out its first size values.
 */
package io.appmetrica.analytics.impl

class IntList : IndexHolder<IntArray>() {
    lateinit var data: IntArray

    @JvmField
    var size: Int = 0

    override val array get() = data.copyOf(size)

    override fun setSize(newSize: Int) {
        // Capacity doubles, or jumps to newSize if that is larger: a capacity of 4 becomes 8 for
        // 5, and 10 for 10.
        if (data.size < newSize) {
            data = data.copyOf(
                if (newSize < data.size * 2) data.size * 2 else newSize
            )
        }
    }

    override fun getSize(): Int = size

}
