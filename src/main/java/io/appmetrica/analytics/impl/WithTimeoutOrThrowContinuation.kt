/*
 * A continuation that resumes UiUtils.runWithTimeout: it stores the resumed value, sets a flag bit
 * in label and calls runWithTimeout again with itself.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation

internal class WithTimeoutOrThrowContinuation<T>(completion: Continuation<*>?) : InterceptingContinuation(completion) {
    var result: Any? = null
    var label: Int = 0
    var block: Function1<*, *>? = null
    override fun invokeSuspend(r: Any?): Any? {
        result = r
        label = label or 0x80000000.toInt()
        return UiUtils.runWithTimeout(0L, null, null, this)
    }
}
