/*
 * Hand-written two-argument suspending function from an Exception to Unit. Each call builds a
 * fresh instance bound to the caller's continuation and finishes at once with Unit, never
 * suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class BackoffRetryFunction(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion),
    Function2<Exception, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BackoffRetryFunction(completion as Continuation<Any?>)
    }

    override fun invoke(p1: Exception, p2: Continuation<Unit>): Any? {
        // The body runs immediately with a success result, so the caller gets Unit back directly.
        return (create(p1, p2) as BackoffRetryFunction).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        return Unit
    }
}
