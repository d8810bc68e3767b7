/*
 * A flow that can also hand back a buffered view of itself, given a coroutine context, a capacity
 * and an overflow policy that suspends by default.
 */
package io.appmetrica.analytics.impl
import kotlinx.coroutines.channels.BufferOverflow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public interface BufferableFlow<out T> : Flow<T> {

    public fun buffer(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    ): Flow<T>
}
