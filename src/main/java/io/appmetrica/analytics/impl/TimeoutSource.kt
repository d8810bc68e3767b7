/*
 * Wraps an InputStreamSource so that each read and close is bracketed by enterTimeout and
 * exitTimeout on a TimeoutSocketCloser. If the timer expired during the call, a failure is turned
 * into the timeout's exception. Otherwise the original IOException propagates.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

import okio.Buffer

internal class TimeoutSource(
    @JvmField val timeout: TimeoutSocketCloser,
    @JvmField val source: InputStreamSource,
) : BufferSource {
    // Each call runs inside the timeout window; an expired timeout is reported as an exception.
    override fun read(sink: Buffer, byteCount: Long): Long {
        timeout.enterTimeout()
        val bytesRead = try {
            try {
                source.read(sink, byteCount)
            } catch (e: IOException) {
                // An IOException is replaced only when exitTimeout reports expiry, and e is passed
                // along as the cause argument.
                throw if (timeout.exitTimeout()) timeout.createTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            timeout.exitTimeout()
            throw e
        }
        // A read that succeeded after the deadline still throws, and its bytesRead is never
        // returned.
        if (timeout.exitTimeout()) {
            throw timeout.createTimeoutException(null)
        }
        return bytesRead
    }

    override fun close() {
        timeout.enterTimeout()
        try {
            try {
                source.close()
            } catch (e: IOException) {
                throw if (timeout.exitTimeout()) timeout.createTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            timeout.exitTimeout()
            throw e
        }
        if (timeout.exitTimeout()) {
            throw timeout.createTimeoutException(null)
        }
    }

    override fun timeout(): IoTimeout = timeout

    override fun toString(): String = "AsyncTimeout.source($source)"
}
