/*
 * Presents a shared flow whose collectors first receive a subscription action. collect wraps the
 * collector in SD1 together with b and collects a.a with that wrapper, while a() returns a.a.a().
 * collect is a hand-written suspend state machine whose continuation records its resume label.
 */
package io.appmetrica.analytics.impl

class TD1<T>(
    @JvmField val a: fi1,
    @JvmField val b: Function2<Vg0<in T>, QX<in Unit>, Any?>
) : ay1<T> {

    override fun a(): List<T> {
        return a.a.a()
    }

    override fun collect(collector: Vg0<in T>?, qx: QX<*>): Any? {
        // Continuation of this call; the high bit of label marks a resumed call.
        @M10(c = "kotlinx.coroutines.flow.SubscribedSharedFlow", f = "Share.kt", l = [408], m = "collect")
        class CollectContinuation(completion: QX<*>?) : TX(completion) {
            @JvmField
            var result: Any? = null
            @JvmField
            var label = 0

            override fun invokeSuspend(result: Any): Any? {
                this.result = result
                label = label or Int.MIN_VALUE
                this@TD1.collect(null, this)
                return HY.COROUTINE_SUSPENDED
            }
        }

        val continuation: CollectContinuation
        // A continuation with the high bit set means this call is being resumed, so the bit is
        // removed and the continuation is reused; for example 0x80000001 becomes label 1. Anything
        // else starts a new continuation around qx.
        if (qx is CollectContinuation && (qx.label and Int.MIN_VALUE) != 0) {
            qx.label -= Int.MIN_VALUE
            continuation = qx
        } else {
            continuation = CollectContinuation(qx)
        }
        val result = continuation.result
        val suspended = HY.COROUTINE_SUSPENDED
        when (continuation.label) {
            0 -> {
                fr1.b(result)
                val subscribed = SD1(collector, b)
                continuation.label = 1
                if (a.a.collect(subscribed, continuation) === suspended) {
                    return suspended
                }
            }
            1 -> fr1.b(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Collecting a.a gives no normal result here: once it returns, directly or after a resume,
        // FF0(0) is thrown.
        throw FF0(0)
    }
}
