package io.appmetrica.analytics.impl

import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import okio.Buffer
import okio.Timeout

/**
 * Receives a stream of bytes.
 */
interface Sink2 : Closeable, Flushable {
    /**
     * Removes `byteCount` bytes from `source` and appends them to this.
     *
     * @param byteCount the number of bytes to write
     */
    @Throws(IOException::class)
    fun write(source: Buffer, byteCount: Long)

    /**
     * Pushes all buffered bytes to their final destination.
     */
    @Throws(IOException::class)
    override fun flush()

    /** Returns the timeout for this sink.  */
    fun getTimeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}
