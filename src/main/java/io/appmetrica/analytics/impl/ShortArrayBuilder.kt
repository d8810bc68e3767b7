/*
 * Grows a short buffer and snapshots the first count entries into a ShortArrayHolder. buffer is
 * lateinit and must be assigned before build or setSize runs.
 */
package io.appmetrica.analytics.impl

class ShortArrayBuilder : IndexHolder() {
    lateinit var buffer: ShortArray
    @JvmField
    var count = 0

    /**
     * copyOf(count) trims the snapshot to count, so later writes to buffer do not reach it.
     */
    override fun build(): Any {
        return ShortArrayHolder(buffer.copyOf(count))
    }

    override fun getSize(): Int {
        return count
    }

    /**
     * Only grows the buffer and never shrinks it or changes count. With size 4, newSize 5 gives 8
     * and newSize 20 gives 20.
     */
    override fun setSize(newSize: Int) {
        if (buffer.size < newSize) {
            val newArray = buffer
                .copyOf(maxOf(newSize, buffer.size * 2))
            buffer = newArray
        }
    }
}
