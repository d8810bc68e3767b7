/*
 * Holds an 8192-byte block in a circular doubly linked list of segments; bytes from pos up to
 * limit are readable. Segments can share one array, since share hands out a non-owning view, and
 * writeTo moves a sink's bytes to make room only when the sink owns its array and is not shared.
 */
package io.appmetrica.analytics.impl

class BufferSegment(
    val data: ByteArray,
    var pos: Int,
    var limit: Int,
    var shared: Boolean,
    val owner: Boolean
) {
    var next: BufferSegment? = null
    var prev: BufferSegment? = null

    constructor() : this(ByteArray(8192), 0, 0, false, true)

    fun pop(): BufferSegment? {
        // Returns null when this was the only segment, because a lone segment links to itself.
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /**
     * Links segment directly after this one; next must already be non-null.
     */
    fun push(segment: BufferSegment) {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
    }

    fun share(): BufferSegment {
        shared = true
        return BufferSegment(data, pos, limit, true, false)
    }

    fun writeTo(sink: BufferSegment, byteCount: Int) {
        if (!sink.owner) throw IllegalStateException("only owner can write")
        val oldLimit = sink.limit
        // Example: limit 8000, pos 500 and 300 bytes make 8300, which is over 8192, so the 7500
        // unread bytes move to the front first and the write ends at 7800.
        if (oldLimit + byteCount > 8192) {
            if (sink.shared) throw IllegalArgumentException()
            if (oldLimit + byteCount - sink.pos > 8192) throw IllegalArgumentException()
            val sinkPos = sink.pos
            // Move the sink's unread bytes to the start of its buffer to make room.
            ArrayUtils.copyBytes(
                sink.data,
                sink.data,
                sinkPos,
                sink.limit
            )
            sink.limit -= sink.pos
            sink.pos = 0
        }
        val sinkLimit = sink.limit
        val start = pos
        System.arraycopy(
            data,
            start,
            sink.data,
            sinkLimit,
            start + byteCount - start
        )
        sink.limit += byteCount
        pos += byteCount
    }
}
