/*
 * A Unit ChannelBase whose exceptions are passed, together with its coroutine context, to
 * CoroutineExceptionReporter.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

open class LoggingCoroutineScope(
    context: CoroutineContext,
    isIntermediate: Boolean,
    allowUnconfined: Boolean
) :
    ChannelBase<Unit>(context, isIntermediate, allowUnconfined) {
    /**
     * Final, so subclasses of this open class cannot change it. It always reports the exception
     * and then returns true.
     */
    final override fun handleException(exception: Throwable): Boolean {
        CoroutineExceptionReporter.handleCoroutineException(context, exception)
        return true
    }
}
