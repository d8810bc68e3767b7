/*
 * A continuation object whose resumption stores the outcome, sets the top bit of label and calls
 * rentBehavior.drawViews again with null arguments and itself as the continuation.
 */
package io.appmetrica.analytics.impl

internal class DrawViewsContinuation2(
    val rentBehavior: RentModeBehavior,
    continuation: InterceptingContinuation?,
) : InterceptingContinuation(continuation) {

    var rentBehavior1: RentModeBehavior? = null
    var heldValue: Any? = null
    var heldExtra: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(outcome: Any): Any? {
        this.result = outcome
        // The OR keeps label's lower bits and only adds the sign bit.
        label = label or Int.MIN_VALUE
        return rentBehavior.drawViews(null, null, null, this)
    }
}
