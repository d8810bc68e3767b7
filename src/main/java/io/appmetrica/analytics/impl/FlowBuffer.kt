/*
 * Builds a BufferedFlowConfig. A ChannelFlow2 with an upstream passes on that upstream with its
 * overflow policy and context. Any other flow is wrapped with SUSPEND and an empty context.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.EmptyCoroutineContext

fun <T> Flow<T>.buffer(capacity: Int): BufferedFlowConfig<T> {
    // This is max(capacity, default) minus capacity. With a default of 64, a capacity of 10 gives
    // 54 and a capacity of 100 gives 0.
    val defaultCapacity = when {
        capacity < ChannelBase2.Companion.DEFAULT_BUFFER_CAPACITY -> ChannelBase2.Companion.DEFAULT_BUFFER_CAPACITY
        else -> capacity
    } - capacity
    val channelFlow = this as? ChannelFlow2<T>
    return channelFlow?.upstreamFlow()?.let { upstream ->
        var newCapacity = defaultCapacity
        val channelCapacity = channelFlow.capacity
        val bufferOverflow = channelFlow.onBufferOverflow
        // -3, -2 and 0 are special capacity values; any other value is kept as is
        if (channelCapacity != -3 && channelCapacity != -2 && channelCapacity != 0) {
            newCapacity = channelCapacity
        } else if (bufferOverflow == OverflowPolicy.SUSPEND) {
            if (channelCapacity == 0) {
                newCapacity = 0
            }
        } else {
            // Other policies with a special capacity give 1 only when the requested capacity is 0.
            newCapacity = if (capacity == 0) 1 else 0
        }
        BufferedFlowConfig(newCapacity, bufferOverflow, upstream, channelFlow.context)
    } ?: run {
        BufferedFlowConfig(
            defaultCapacity,
            OverflowPolicy.SUSPEND,
            this,
            EmptyCoroutineContext
        )
    }
}
