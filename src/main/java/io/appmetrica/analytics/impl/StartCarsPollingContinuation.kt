/*
 * Continuation for NewMapModeBehavior.startCarsPollingIfUserHaveNoRent. On each resume it stores
 * the result and sets the top bit of label. It then calls that function again, passing itself as
 * the continuation.
 */
package io.appmetrica.analytics.impl

class StartCarsPollingContinuation(
    @JvmField val behavior: NewMapModeBehavior,
    completion: InterceptingContinuation?,
) : InterceptingContinuation(completion) {
    @JvmField
    var savedBehavior: NewMapModeBehavior? = null
    @JvmField
    var userId: String? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return NewMapModeBehavior.startCarsPollingIfUserHaveNoRent(behavior, null, this)
    }
}
