/*
 * Holds a suspending producer block for a ChannelFlow2 built with the given context, capacity and
 * overflow policy.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

internal open class BlockChannelFlow<T>(
    block: suspend FlowProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlow2<T>(context, capacity, onBufferOverflow) {

    /**
     * The cast throws ClassCastException at construction if the block is not a SuspendLambda.
     */
    val block: SuspendLambda = block as SuspendLambda

    final override fun toString(): String = "block[$block] -> ${super.toString()}"
}
