/*
 * Declares a readable byte source built on okio types. It joins RawSource with the NIO
 * ReadableByteChannel contract and exposes its okio Buffer. It offers typed reads, skipping,
 * searching, option selection, peeking and an InputStream view. Every reading or searching member
 * is declared to throw IOException, so Java callers must handle it.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset
import okio.Buffer
import okio.ByteString

interface ByteSource : RawSource, ReadableByteChannel {
    val buffer: Buffer

    fun peek(): PeekSource

    @Throws(IOException::class)
    fun require(byteCount: Long)

    /**
     * require returns nothing and request returns a Boolean, so a failure in require reaches the
     * caller only through the declared IOException.
     */
    @Throws(IOException::class)
    fun request(byteCount: Long): Boolean

    @Throws(IOException::class)
    fun readByte(): Byte

    @Throws(IOException::class)
    fun readShort(): Short

    @Throws(IOException::class)
    fun readInt(): Int

    @Throws(IOException::class)
    fun skip(byteCount: Long)

    @Throws(IOException::class)
    fun readByteString(byteCount: Long): ByteString

    @Throws(IOException::class)
    fun select(options: SelectOptions): Int

    @Throws(IOException::class)
    fun readByteArray(): ByteArray

    @Throws(IOException::class)
    fun readAll(sink: RawSink): Long

    @Throws(IOException::class)
    fun readString(charset: Charset): String

    @Throws(IOException::class)
    fun indexOfByte(b: Byte, fromIndex: Long, toIndex: Long): Long

    @Throws(IOException::class)
    fun indexOfByteString(bytes: ByteString): Long

    @Throws(IOException::class)
    fun indexOfElement(targetBytes: ByteString): Long

    @Throws(IOException::class)
    fun rangeEquals(offset: Long, bytes: ByteString): Boolean

    /**
     * Gives a java.io view of the same source, alongside the channel view from
     * ReadableByteChannel.
     */
    fun inputStream(): InputStream
}
