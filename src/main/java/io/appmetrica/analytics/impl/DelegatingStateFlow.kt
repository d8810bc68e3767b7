package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

internal class DelegatingStateFlow<T>(
    private val delegate: MutableValueFlow<T>,
    scope: LoggingCoroutineScope
) : ValueHolder<T>, Flow<T>, BufferableFlow<T> {
    /**
     * Reads and collection go straight to the delegate. This wrapper changes only how buffering is
     * requested.
     */
    override fun replayCache(): List<T> = delegate.replayCache()
    override fun getValue(): T = delegate.getValue()
    override suspend fun collect(collector: ValueCollector<T>): Unit = delegate.collect(collector)

    // A buffer of at most one element, or the default buffer (-2), dropping the oldest value
    // changes nothing for this flow, so it is returned as is.
    override fun buffer(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: OverflowStrategy
    ): Flow<T> =
        if ((capacity in 0..1 || capacity == -2)
            && onBufferOverflow == OverflowStrategy.DROP_OLDEST
        ) {
            this
        } else {
            // Any other capacity or overflow strategy gets a real buffer wrapped around this flow.
            withBuffer(context, capacity, onBufferOverflow)
        }
}
