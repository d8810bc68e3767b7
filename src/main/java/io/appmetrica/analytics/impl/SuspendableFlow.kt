/*
 * Channel base that also serves as a SuspendableSource, with receive forwarding straight to
 * receiveInternal.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

public open class SuspendableFlow<T>(
    context: CoroutineContext,
    initParent: Boolean,
    active: Boolean,
) : ChannelBase<T>(context, initParent, active), SuspendableSource<T> {

    final override suspend fun receive(): T {
        return receiveInternal()
    }
}
