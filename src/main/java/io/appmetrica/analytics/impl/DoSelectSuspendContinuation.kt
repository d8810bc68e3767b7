/*
 * Continuation frame for SelectImplementation.doSelectSuspend that stores the resumed value and
 * re-enters that method with itself.
 */
package io.appmetrica.analytics.impl

internal class DoSelectSuspendContinuation(
    @JvmField val selectImplRef: SelectImplementation<Any?>?,
    completion: InterceptingContinuation?,
) : InterceptingContinuation(completion) {

    @JvmField
    var selectImpl: SelectImplementation<Any?>? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var stateBits = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Sets the top bit of stateBits to flag this frame before control returns to
        // doSelectSuspend.
        stateBits = stateBits or Int.MIN_VALUE
        return selectImplRef!!.doSelectSuspend(this)
    }
}
