/*
 * Continuation frame for InitializationServiceImpl.requestActions. It keeps the service, the
 * current UserEntity and the resumed result, then re-enters requestActions with itself.
 */
package io.appmetrica.analytics.impl

internal class RequestActionsContinuation(
    @JvmField val service: InitializationServiceImpl?,
    completion: InterceptingContinuation?,
) : InterceptingContinuation(completion) {

    @JvmField
    var serviceRef: InitializationServiceImpl? = null
    @JvmField
    var currentAction: UserEntity? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var stateBits = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        stateBits = stateBits or Int.MIN_VALUE
        return service!!.requestActions(this)
    }
}
