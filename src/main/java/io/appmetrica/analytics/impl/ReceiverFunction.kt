/*
 * One-argument function bound to a receiver; it passes its argument through that receiver's
 * forward mapping.
 */
package io.appmetrica.analytics.impl

class ReceiverFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Lk0(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // A receiver that is not a BidirectionalMapper makes this cast throw ClassCastException.
        return (receiver as BidirectionalMapper).forward(obj)
    }
}
