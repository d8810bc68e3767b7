/*
 * Runs a producer block against a channel and requires the block to close that channel before it
 * returns, so registered callbacks cannot outlive the collection.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

internal class CallbackFlow<T>(
    @JvmField val block: suspend ProducerChannel<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : BlockChannelFlow<T>(block, context, capacity, onBufferOverflow) {
    /**
     * The copy keeps the same block and takes only the new context, capacity and overflow policy.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow2<T> = CallbackFlow(block, context, capacity, onBufferOverflow)

    override suspend fun collectTo(collector: ProducerChannel<T>) {
        collector.block()
        // If the block returns while the channel still accepts sends, collection fails with an
        // IllegalStateException.
        if (!collector.isClosedForSend) {
            error("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details.")
        }
    }
}
