package io.appmetrica.analytics.impl

import java.io.IOException
import java.util.zip.Deflater
import okio.Buffer
import okio.checkOffsetAndCount

/**
 * A sink that uses [Deflater] to compress data written to it.
 *
 * Call [close] when done compressing the stream.
 */
class DeflaterSink(
    @JvmField val sink: RealSink,
    @JvmField val deflater: Deflater,
) : Sink2 {
    @JvmField
    var closed = false

    @Throws(IOException::class)
    fun deflate(syncFlush: Boolean) {
        // Repeats until the deflater produces nothing and asks for more input; a zero result while
        // input remains loops again.
        while (true) {
            val buffer = sink.buffer
            val s = buffer.writableSegment(1)

            // Fill the free space of the 8192-byte segment.
            val deflated = try {
                if (syncFlush) {
                    deflater.deflate(s.data, s.limit, 8192 - s.limit, Deflater.SYNC_FLUSH)
                } else {
                    deflater.deflate(s.data, s.limit, 8192 - s.limit)
                }
            } catch (e: NullPointerException) {
                // A Deflater that has been ended throws NullPointerException here; it is reported
                // as an IOException.
                throw IOException("Deflater already closed", e)
            }

            if (deflated > 0) {
                s.limit += deflated
                buffer.size += deflated.toLong()
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                if (s.pos == s.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
    }

    override fun close() {
        // A second close does nothing, because closed is set even when a step failed.
        if (closed) return

        // Emit deflated data to the underlying sink. If this fails, we still need
        // to close the deflater and the sink; otherwise we risk leaking resources.
        var thrown: Throwable? = null
        try {
            deflater.finish()
            // finish must come before this final deflate so that the remaining compressed output
            // and the stream trailer are written.
            deflate(false)
        } catch (e: Throwable) {
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            // Only the first failure is rethrown; later ones are dropped.
            if (thrown == null) thrown = e
        }

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        closed = true

        if (thrown != null) throw thrown
    }

    @Throws(IOException::class)
    override fun flush() {
        // SYNC_FLUSH pushes out everything buffered so far, so the receiver can decode all bytes
        // written up to this point.
        deflate(true)
        sink.flush()
    }

    override fun timeout() = sink.sink.timeout()

    override fun toString() = "DeflaterSink($sink)"

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // Throws when byteCount is negative or larger than source.size.
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0L) {
            // Share bytes from the head segment of 'source' with the deflater.
            val head = source.head!!
            // Takes at most one segment per pass: 10000 bytes with an 8192-byte head segment go as
            // 8192, then 1808.
            val toDeflate = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            // The deflater reads head.data directly, so the segment must not be recycled until the
            // deflate call below has finished.
            deflater.setInput(head.data, head.pos, toDeflate)

            // Deflate those bytes into sink.
            deflate(false)

            // Mark those bytes as read.
            source.size -= toDeflate
            head.pos += toDeflate
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }

            remaining -= toDeflate
        }
    }
}
