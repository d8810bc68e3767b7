/*
 * Routes a coroutine failure to the context's ExceptionHandler if one is present, and otherwise to
 * ConnectionSettings.handleUncaught; if the handler itself throws, that failure goes to
 * handleUncaught instead.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

object CoroutineExceptionReporter {
    fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
        try {
            context[ExceptionHandler]?.let {
                it.handleException(context, e)
                // Returning here skips the fallback below, so a handled exception is reported only
                // once.
                return
            }
        } catch (th: Throwable) {
            var t = e
            // If the handler rethrew the same exception, it is passed on as is; otherwise it is
            // wrapped, with the original attached through addSuppressedSafely.
            if (t !== th) {
                t = RuntimeException("Exception while trying to handle coroutine exception", th)
                ThrowableUtils.addSuppressedSafely(t, e)
            }
            ConnectionSettings.handleUncaught(context, t)
            return
        }

        ConnectionSettings.handleUncaught(context, e)
    }
}
