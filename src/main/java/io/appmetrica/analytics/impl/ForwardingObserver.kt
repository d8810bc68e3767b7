/*
 * Adapts a ContinuationWaiter to SlotEventObserver by passing every dispatchEvent call unchanged
 * to the delegate.
 */
package io.appmetrica.analytics.impl

class ForwardingObserver<E>(
    val delegate: ContinuationWaiter<ReceiveResult<E>>
) : SlotEventObserver {
    override fun dispatchEvent(segment: SegmentWithPointers<*>, index: Int) =
        delegate.dispatchEvent(segment, index)
}
