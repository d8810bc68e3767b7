/*
 * Continuation state for a suspend call to PollerRentRepoImpl.getEntitySuspended; invokeSuspend
 * stores the result and re-enters that function, passing itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

final class RentPollerEntityContinuation(outer: PollerRentRepoImpl, completion: Continuation<Any?>?): ContinuationImpl(completion) {
    var label: Int = 0
    var key: String? = null
    val outer: PollerRentRepoImpl
    var repository: PollerRentRepoImpl? = null
    var result: Any? = null

    init {
        this.outer = outer
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its low bits.
        label = label or Int.MIN_VALUE
        return outer.getEntitySuspended(null, false, this)
    }
}
