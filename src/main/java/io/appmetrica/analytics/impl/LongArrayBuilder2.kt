/*
 * Growable LongArray buffer in which position counts the filled slots, and build copies exactly
 * those slots into a LongArrayWrapper.
 */
package io.appmetrica.analytics.impl

class LongArrayBuilder2 : ArrayBuilderBase() {
    lateinit var buffer: LongArray

    @JvmField
    var position: Int = 0

    override fun build(): Any {
        val bufferCopy = buffer.copyOf(position)
        return LongArrayWrapper(bufferCopy)
    }

    override fun ensureExtraCapacity(capacity: Int) {
        val buffer = this.buffer
        if (buffer.size < capacity) {
            // The new size is the larger of capacity and double the current size. For example,
            // with a current size of 4, a capacity of 5 gives 8 and a capacity of 10 gives 10.
            val doubledSize = buffer.size * 2
            this.buffer = buffer.copyOf(if (capacity < doubledSize) doubledSize else capacity)
        }
    }

    override fun getSize(): Int {
        return position
    }

}
