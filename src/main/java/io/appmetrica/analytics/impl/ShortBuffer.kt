/*
 * Growable short array builder in which setSize enlarges the backing storage and getArray returns
 * a copy trimmed to size.
 */
package io.appmetrica.analytics.impl

class ShortBuffer : ArrayBuilder<ShortArray>() {
    @JvmField
    var size = 0

    /**
     * Must be assigned before any call, because every method reads it and an unassigned lateinit
     * throws.
     */
    lateinit var data: ShortArray

    override fun getArray(): ShortArray {
        return data.copyOf(size)
    }

    override fun setSize(size: Int) {
        if (data.size < size) {
            val current = data
            // Grows to double the capacity or to the request, whichever is larger. For example,
            // capacity 4 with a request of 5 gives 8, and a request of 10 gives 10.
            data = current.copyOf(
                (current.size * 2).let { doubledSize ->
                    if (size < doubledSize) doubledSize else size
                }
            )
        }
    }
    override fun getSize() = size
}
