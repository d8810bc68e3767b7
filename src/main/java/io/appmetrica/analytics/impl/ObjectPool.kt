/*
 * Hands out reusable slots from a growable array. Each acquire scans from nextIndex, wrapping
 * around, until a slot's matches accepts this pool, and each release returns continuations from
 * the slot, which are resumed. Every change to activeCount is mirrored into an optional flow that
 * is created lazily. The flow update and the resumes happen after the monitor is released.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class ObjectPool<S : PoolSlot<*>> {
    private var slots: Array<S?>? = null
    private var activeCount = 0
    private var nextIndex = 0
    private var sharedFlow: SubscriptionCountFlow? = null

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(): Array<S?>

    /**
     * The flow is created on the first call and seeded with the current activeCount, so later
     * increments keep it equal to the count.
     */
    fun getSharedFlow(): SubscriptionCountFlow = synchronized(this) {
        sharedFlow ?: SubscriptionCountFlow(
            1,
            Int.MAX_VALUE,
            OverflowPolicy.DROP_OLDEST,
        ).also {
            it.tryEmit(activeCount)
            sharedFlow = it
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun acquire(): S {
        val slot: S
        val flow: SubscriptionCountFlow?
        synchronized(this) {
            val currentSlots = slots
            val slotArray = when {
                currentSlots == null -> createSlotArray().also { slots = it }
                // If every slot is active, the array doubles. For example, 4 of 4 active gives an
                // array of 8, and the new null entries are filled by createSlot when the scan
                // reaches them.
                activeCount >= currentSlots.size -> currentSlots.copyOf(currentSlots.size * 2).also { slots = it }
                else -> currentSlots
            }
            var nextIndex1 = nextIndex
            var s1: S
            // Take the first slot, starting at nextIndex and wrapping around, that accepts this pool
            do {
                s1 = slotArray[nextIndex1] ?: createSlot().also { slotArray[nextIndex1] = it }
                nextIndex1++
                if (nextIndex1 >= slotArray.size) {
                    nextIndex1 = 0
                }
            } while (!(s1 as PoolSlot<Any>).matches(this))
            nextIndex = nextIndex1
            activeCount++
            flow = sharedFlow
            slot = s1
        }
        // This runs outside the lock, so the flow can briefly lag behind activeCount.
        flow?.increment(1)
        return slot
    }

    @Suppress("UNCHECKED_CAST")
    protected fun release(s: S) {
        val flow: SubscriptionCountFlow?
        val resumes: Array<Continuation<Unit>?>
        synchronized(this) {
            activeCount--
            flow = sharedFlow
            // Once the pool is empty, scanning restarts at index 0.
            if (activeCount == 0) {
                nextIndex = 0
            }
            resumes = (s as PoolSlot<Any>).buildItems(this)
        }
        // Continuations are resumed without holding the pool's monitor.
        for (continuation in resumes) {
            continuation?.resume(Unit)
        }
        flow?.increment(-1)
    }
}
