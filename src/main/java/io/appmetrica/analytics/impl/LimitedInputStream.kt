/*
 * Forwards every read, skip and close to the wrapped stream. available reports a fixed 2^30 until
 * a read returns -1, and 0 after that. skip never changes the reported value.
 */
package io.appmetrica.analytics.impl

import java.io.InputStream

class LimitedInputStream(private val wrapped: InputStream) : InputStream() {

    private var remaining = 1 shl 30

    override fun available(): Int = remaining

    override fun close() = wrapped.close()

    override fun read() = wrapped.read()
        .also { if (it == -1) remaining = 0 }

    override fun skip(n: Long): Long = wrapped.skip(n)

    override fun read(b: ByteArray) = wrapped.read(b)
        .also { if (it == -1) remaining = 0 }

    override fun read(b: ByteArray, off: Int, len: Int) = wrapped.read(b, off, len)
        .also { if (it == -1) remaining = 0 }
}
