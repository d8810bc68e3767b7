/*
 * Wraps a socket for timeout handling: k closes it and logs close failures, and l builds the
 * timeout exception.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

class LA1(@JvmField val m: Socket) : Py() {

    public override fun k() {
        try {
            m.close()
        } catch (e: Exception) {
            B01.a.log(Level.WARNING, "Failed to close timed out socket $m", e)
        } catch (e: AssertionError) {
            // Only the "getsockname failed" assertion is swallowed; any other is rethrown.
            val isGetsocknameError = e.cause != null && (e.message?.contains("getsockname failed", false) ?: false)
            // Swallowing also needs a non-null cause, so a matching message without a cause is
            // still rethrown.
            if (!isGetsocknameError) {
                throw e
            }
            B01.a.log(Level.WARNING, "Failed to close timed out socket $m", e)
        }
    }

    fun l(cause: IOException?): IOException {
        val timeoutException = SocketTimeoutException("timeout")
        // A null cause yields a bare SocketTimeoutException whose message is timeout.
        if (cause != null) {
            timeoutException.initCause(cause)
        }
        return timeoutException
    }
}
