/*
 * Wraps a sink so that any IOException from write, flush or close goes to a callback instead of
 * propagating. After the first failure in any of the three, later writes drop their data silently.
 * Flush and close still reach the delegate after a failure.
 */
package io.appmetrica.analytics.impl

import okio.Buffer
import io.appmetrica.analytics.impl.ForwardingSink
import okio.Sink
import java.io.IOException

class ErrorHandlingSink(
    delegate: Sink,
    val errorHandler: CallbackHandler
) : ForwardingSink(delegate) {

    // Once a write has failed, further data is discarded
    var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        // Skipping still consumes byteCount bytes from the source, so the caller's buffer drains
        // exactly as if the write had succeeded.
        if (failed) {
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            errorHandler(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            errorHandler(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            errorHandler(e)
        }
    }
}
