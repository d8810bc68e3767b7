/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and re-enters
 * recoverSuspending with itself as the continuation.
 */
package io.appmetrica.analytics.impl

internal class InvokeSafelyContinuation<T> : InterceptingContinuation {
    var result: Any? = null
    var exception: Throwable? = null
    var label = 0

    constructor(completion: Continuation<Any?>?) : super(completion)

    /**
     * Always throws NullPointerException, so instances must be built with a completion.
     */
    constructor() : super(null) {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return recoverSuspending(null, null, null, this)
    }
}
