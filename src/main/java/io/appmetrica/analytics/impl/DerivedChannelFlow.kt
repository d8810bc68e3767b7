/*
 * A channel-based flow that passes the values of the wrapped flow on unchanged. collectTo collects
 * the source straight into the given collector. create builds the same wrapper again when the
 * context, capacity or overflow policy changes.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class DerivedChannelFlow<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    // -3 requests an optional channel
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowTransform<T, T>(flow, context, capacity, onBufferOverflow) {

    /**
     * The new copy keeps the same source flow, so it still reads the original values.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): BaseChannelFlow<T> {
        return DerivedChannelFlow(flow, context, capacity, onBufferOverflow)
    }

    override fun getPublisher(): Flow<T> {
        return flow
    }

    override suspend fun collectTo(collector: FlowCollector<T>) {
        flow.collect(collector)
    }
}
