/*
 * Wraps a source so that each read also copies the bytes it returns into a second sink, and closes
 * that sink at end of input. The closed flag lets only one of two things happen: closing the sink
 * or making the timeout call.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import java.util.concurrent.TimeUnit
import okio.Buffer

class TimeoutSource2(
    val `in`: ByteSource,
    val timeout: okhttp3.b.d,
    val sink: RealSink,
) : StreamSource {
    var closed = false

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        val outputBytesRead: Long
        try {
            // An IOException marks the source closed and makes the timeout call before it is
            // rethrown.
            outputBytesRead = `in`.read(sink, byteCount)
        } catch (e: IOException) {
            if (!closed) {
                closed = true
                timeout.a()
            }
            throw e
        }
        if (outputBytesRead == -1L) {
            if (!closed) {
                closed = true
                this.sink.close()
            }
            return -1L
        }

        // Copy the bytes just read into the sink's buffer as well.
        val offset = sink.size - outputBytesRead
        sink.copyTo(this.sink.buffer, offset, outputBytesRead)
        this.sink.emitCompleteSegments()

        return outputBytesRead
    }

    @Throws(IOException::class)
    override fun close() {
        if (!closed) {
            val closed =
                try {
                    // Tries to discard the rest of this source within 100 ms; a false result or an
                    // IOException leads to the timeout call.
                    IoUtils.discard(this, 100, TimeUnit.MILLISECONDS)
                } catch (ignore: IOException) {
                    false
                }

            if (!closed) {
                this.closed = true
                timeout.a()
            }
        }
        `in`.close()
    }

    override fun timeout(): StreamTimeout = `in`.timeout()
}
