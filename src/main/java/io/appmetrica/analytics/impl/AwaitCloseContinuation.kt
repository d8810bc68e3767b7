/*
 * Holds the state of a suspended awaitClose2 call: invokeSuspend saves the resumed result, sets
 * the sign bit of label, and then calls awaitClose2 again with this continuation.
 */
package io.appmetrica.analytics.impl

class AwaitCloseContinuation(
    completion: Continuation<Any?>?
) : InterceptingContinuation(completion) {
    lateinit var producer: ChannelProducer<*>
    lateinit var block: () -> Unit
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return ProducerAwaitKt.awaitClose2(null, null, this)
    }
}
