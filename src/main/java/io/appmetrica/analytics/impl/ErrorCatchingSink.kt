/*
 * Wraps an okio sink so that the first IOException from write, flush or close is passed to onError
 * instead of thrown. After that the sink goes quiet: later writes discard their bytes, and flush
 * and close do nothing.
 */
package io.appmetrica.analytics.impl
import okio.Sink
import okio.ForwardingSink

import okio.Buffer
import java.io.IOException

class ErrorCatchingSink(
    sink: Sink,
    val onError: (IOException) -> Unit
) : ForwardingSink(sink) {

    var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Skipping still consumes byteCount bytes from the source buffer, as a successful
            // write would.
            source.skip(byteCount)
            return
        }

        try {
            super.write(source, byteCount)
        } catch (exception: IOException) {
            failed = true
            onError(exception)
        }
    }

    override fun flush() {
        if (failed) {
            return
        }

        try {
            super.flush()
        } catch (exception: IOException) {
            failed = true
            onError(exception)
        }
    }

    override fun close() {
        if (failed) {
            return
        }

        try {
            super.close()
        } catch (exception: IOException) {
            failed = true
            onError(exception)
        }
    }
}
