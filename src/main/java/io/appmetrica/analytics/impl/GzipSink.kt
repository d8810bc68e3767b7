/*
 * Writes gzip-formatted output into an okio Buffer. The constructor writes the header. Each write
 * feeds a running CRC32 and then a raw deflater. Close finishes the deflate stream and appends the
 * CRC and length trailer. After close the instance is marked closed, and any later close returns
 * at once.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import java.util.zip.CRC32
import java.util.zip.Deflater
import okio.Buffer

class GzipSink(buffer: Buffer) : Sink2 {
    val sink = RealSink(buffer)

    /**
     * With nowrap true, the deflater emits raw deflate data with no zlib header or checksum,
     * because gzip supplies its own header and trailer.
     */
    val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)

    val deflaterSink: DeflaterSink = DeflaterSink(sink, deflater)

    var closed: Boolean = false

    val crc: CRC32 = CRC32()

    init {
        val buffer = sink.buffer

        // Write the Gzip header directly into the buffer.
        buffer.writeShort(0x1f8b) // ID1 and ID2.
        buffer.writeByte(0x08) // Compression Method (CM) = Deflate.
        buffer.writeByte(0x00) // Flags (FLG).
        buffer.writeInt(0x00) // Modification Time (MTIME).
        buffer.writeByte(0x00) // Extra Flags (XFL).
        buffer.writeByte(0x00) // Operating System (OS) = Unknown.
    }

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        // A zero-length write would change neither the CRC nor the deflater, so it returns early.
        if (byteCount == 0L) return

        // The CRC must read the bytes in place before deflaterSink.write consumes them from
        // source.
        updateCrc(source, byteCount)
        deflaterSink.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() = deflaterSink.flush()

    override fun timeout(): SinkTimeout = sink.sink.timeout()

    @Throws(IOException::class)
    override fun close() {
        if (closed) return

        // Emit deflated data to the underlying sink.
        var thrown: Throwable? = null
        // Each cleanup step has its own try, so a failure in one still lets the deflater be ended
        // and the sink closed; only the first error is rethrown.
        try {
            deflaterSink.deflater.finish()
            deflaterSink.deflate(false)
            writeFooter()
        } catch (e: Throwable) {
            thrown = e
        }
        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        closed = true
        // Rethrow the first exception encountered
        if (thrown != null) throw thrown
    }

    private fun writeFooter() {
        // A CRC32 value fits in 32 bits, so toInt keeps every bit, possibly as a negative Int.
        val crcValue = crc.value.toInt()
        if (sink.closed) throw IllegalStateException("closed")
        sink.buffer.writeInt(okio.b.c(crcValue)) // CRC of original data.
        sink.emitCompleteSegments()
        // The trailer's size field holds the input byte count truncated to 32 bits, matching
        // gzip's length modulo 2^32.
        val bytesRead = deflater.bytesRead.toInt()
        if (sink.closed) throw IllegalStateException("closed")
        sink.buffer.writeInt(okio.b.c(bytesRead)) // Length of original data.
        sink.emitCompleteSegments()
    }

    private fun updateCrc(buffer: Buffer, byteCount: Long) {
        var s = buffer.head
        var remaining = byteCount
        while (remaining > 0) {
            val segment = s!!
            // Walks the segments without consuming them and stops after byteCount bytes; for
            // example, byteCount 10 over segments holding 6 and 8 readable bytes updates with 6
            // and then 4.
            val segmentLength = minOf(remaining, (segment.limit - segment.pos).toLong()).toInt()
            crc.update(segment.data, segment.pos, segmentLength)
            remaining -= segmentLength
            s = segment.next
        }
    }
}
