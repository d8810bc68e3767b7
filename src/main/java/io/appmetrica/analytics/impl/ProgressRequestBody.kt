/*
 * OkHttp request body that wraps another body and reports upload progress. writeTo wraps the
 * destination in ProgressSink. After each write, ProgressSink adds the written bytes to
 * bytesWritten and publishes bytesWritten divided by contentLength() into listener.progress.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import timber.log.Timber

class ProgressRequestBody(
    val body: okhttp3.n,
    val listener: CallbackAdapter
) : RequestBody() {
    inner class ProgressSink(delegate: BufferedSink) : ForwardingSink(delegate) {
        var bytesWritten = 0L

        override fun write(buffer: Buffer, byteCount: Long) {
            super.write(buffer, byteCount)
            bytesWritten += byteCount
            // With contentLength 1000 and four writes of 250 bytes, the fraction goes 0.25, 0.5,
            // 0.75, 1.0.
            val fraction = (bytesWritten * 1.0) / contentLength()
            // Atomically replace the published progress with the new fraction.
            val progressState = listener.progress
            do {
                val current = progressState.value
            } while (!progressState.compareAndSet(current, fraction))
        }
    }

    override fun contentType(): MediaType? = body.a
    /**
     * Returns -1, OkHttp's value for an unknown length, when reading the length throws, and logs
     * the error.
     */
    override fun contentLength(): Long = try {
        body.b.length()
    } catch (e: IOException) {
        Timber.c(e)
        -1L
    }

    override fun writeTo(sink: BufferedSink) {
        val progressSink = RealSink(ProgressSink(sink))
        body.writeTo(progressSink)
        // Flushing after the body is written pushes pending output through ProgressSink to sink
        // before writeTo returns.
        progressSink.flush()
    }
}
