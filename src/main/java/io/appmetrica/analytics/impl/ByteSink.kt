/*
 * Declares a byte sink that also works as a NIO WritableByteChannel and exposes an okio Buffer. It
 * has write methods for ByteStrings, byte arrays or slices of them, UTF-8 text or a range of it,
 * and single integers of several widths. Each of these returns a ByteSink, so calls can be
 * chained, as in writeInt(1).writeUtf8("a"). writeAll drains an okio Source and returns a Long.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import java.nio.channels.WritableByteChannel
import okio.Buffer
import okio.ByteString
import okio.Source

public interface ByteSink : Sink2, WritableByteChannel {
    public val buffer: Buffer

    @Throws(IOException::class)
    public fun write(byteString: ByteString): ByteSink

    @Throws(IOException::class)
    public fun write(source: ByteArray): ByteSink

    /**
     * offset and byteCount pick the slice of source that is written.
     */
    @Throws(IOException::class)
    public fun write(source: ByteArray, offset: Int, byteCount: Int): ByteSink

    @Throws(IOException::class)
    public fun writeAll(source: Source): Long

    @Throws(IOException::class)
    public fun writeUtf8Range(string: String, beginIndex: Int, endIndex: Int): ByteSink

    @Throws(IOException::class)
    public fun writeUtf8(string: String): ByteSink

    @Throws(IOException::class)
    public fun writeByte(b: Int): ByteSink

    @Throws(IOException::class)
    public fun writeShort(s: Int): ByteSink

    @Throws(IOException::class)
    public fun writeInt(i: Int): ByteSink

    @Throws(IOException::class)
    public fun writeLong(v: Long): ByteSink

    public fun emitBuffer(): Buffer

    @Throws(IOException::class)
    public override fun flush()
}
