/*
 * Wraps a replay source as a flow: collection and the replay cache both go to source, while buffer
 * hands this flow to DescriptorBuilder2.fuse with the requested context, capacity and overflow
 * strategy.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

class DelegatingFlow<T>(
    val source: ReplayFlowSource,
    loggingCoroutineScope: LoggingCoroutineScope
) : ReplayCacheFlow<T>, Flow<T> by source, BufferableFlow<T> {
    override fun replayCache(): List<T> {
        return source.replayCache()
    }

    override fun buffer(context: CoroutineContext, capacity: Int, onBufferOverflow: OverflowStrategy): Flow<T> {
        return DescriptorBuilder2.fuse(this, context, capacity, onBufferOverflow)
    }
}
