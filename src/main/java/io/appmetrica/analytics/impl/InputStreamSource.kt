/*
 * Adapts a java.io.InputStream to the okio-style Source. Each read checks the timeout first and
 * then copies bytes straight into the buffer's tail segment. A single read copies no more than the
 * free space left in that one segment, so it may return fewer bytes than requested.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import java.io.InputStream
import okio.Buffer

class InputStreamSource(
    val input: InputStream,
    val timeout: Timeout,
) : Source {
    override fun read(buffer: Buffer, byteCount: Long): Long {
        if (byteCount == 0L) return 0
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        try {
            timeout.throwIfReached()
            var segment = buffer.writableSegment(1)
            // Caps the copy at the segment's free space out of its 8192 bytes; for example, a
            // limit of 8000 and a byteCount of 1000 read at most 192 bytes.
            val maxToCopy = minOf(byteCount, (8192 - segment.limit).toLong()).toInt()
            val bytesRead = input.read(segment.data, segment.limit, maxToCopy)
            // At end of stream, a tail segment that received no bytes is unlinked and returned to
            // the pool, so the buffer does not keep an empty segment.
            if (bytesRead == -1) {
                if (segment.pos == segment.limit) {
                    // The segment was allocated but nothing was read into it
                    buffer.head = segment.pop()
                    SegmentPool.recycle(segment)
                }
                return -1
            }
            segment.limit += bytesRead
            buffer.size += bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // getsockname failures are rethrown as IOException
            if (e.cause != null && e.message?.contains("getsockname failed") == true) throw IOException(e)
            throw e
        }
    }

    override fun close() {
        input.close()
    }

    override fun timeout(): Timeout = timeout

    override fun toString() = "source($input)"
}
