/*
 * Declares a channel with a dispatcher, an iterator, cancellation with an optional cause, and
 * receive and send2 operations.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.CancellationException

public interface ReceiveChannel<out E> {
    public val dispatcher: Pu1

    public fun iterator(): RQ<E>

    public fun cancel(cause: CancellationException?)

    public fun receive(): Any

    public fun send2(receiver: KU): Any?
}
