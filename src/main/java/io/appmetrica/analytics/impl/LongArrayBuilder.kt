package io.appmetrica.analytics.impl

class LongArrayBuilder : IndexHolder<LongArray>() {

    var buffer: LongArray = LongArray(0)
    var position: Int = 0
    override var size: Int
        get() = position

    // Grows the buffer to at least the requested capacity, doubling where that is larger
    set(requiredCapacity) {
        if (buffer.size < requiredCapacity) {
            val doubled = buffer.size * 2
            // With size 4, a request for 5 gives 8, and a request for 20 gives 20. Starting from
            // 0, the first growth is exactly the request.
            buffer = buffer.copyOf(maxOf(doubled, requiredCapacity))
        }
    }

    /**
     * Returns a new array trimmed to position, so later writes to buffer don't show in it.
     */
    override val array: LongArray get() {
        return buffer.copyOf(position)
    }

}
