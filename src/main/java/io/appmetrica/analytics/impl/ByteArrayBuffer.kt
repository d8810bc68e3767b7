package io.appmetrica.analytics.impl

class ByteArrayBuffer : IndexHolder<ByteArray>() {

    lateinit var data: ByteArray

    var length = 0

    override var size: Int
        get() = length

    // Grows the backing array so that it holds at least [size] elements
    set(size) {
        // Grows to the larger of double the current size and the request. From 10, a request of 15
        // gives 20 and a request of 25 gives 25.
        if (data.size < size) {
            val suggestedSize = data.size * 2
            data = data.copyOf(if (size < suggestedSize) suggestedSize else size)
        }
    }

    /**
     * Returns a copy trimmed to length, never the backing array.
     */
    override val array: ByteArray get() = data.copyOf(length)
}
