/*
 * Wraps a channel as a Cp-based object. Sending, receiving, iteration and the other GQ operations
 * go straight to the wrapped channel. Cancellation is handled here instead: the channel is closed
 * with the cause, and then the same cause is passed to u.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

internal open class ChannelDelegate<E>(
    context: CoroutineContext,
    private val channel: kotlinx.coroutines.channels.Channel<E>
) : Cp<Unit>(context, true, true), GQ<E> {

    override suspend fun a() = channel.a()

    override fun d(): Pu1 = channel.d()

    override fun e(cause: CancellationException?) {
        // Returns early when a1() is true. Otherwise a null cause is replaced by a new LB0, so v
        // always receives a cause.
        if (a1()) return
        v(cause ?: LB0(x(), null, this))
    }

    override fun f(): Any = channel.f()

    override fun g(cause: Throwable?): Boolean = channel.k(cause, false)

    override fun i(handler: up) = channel.i(handler)

    override fun iterator(): RQ<E> = channel.iterator()

    override fun n(element: E): Any = channel.n(element)

    override fun o(): Boolean = channel.o()

    override suspend fun send(element: E) = channel.send(element)

    override fun v(cause: CancellationException) {
        channel.k(cause, true)
        u(cause)
    }
}
