/*
 * Holds one fixed-size block of a channel's slots. Each slot's element and state sit side by side
 * in a single atomic array. The element of slot i is at cell 2i and its state is at cell 2i+1.
 * When a waiter in a slot is cancelled, onSlotCleaned swaps the slot's state to an interrupted
 * marker and drops the element. It then calls cleanSlot. For a receiver, cleanSlot asks the
 * channel to await buffer expansion at the slot's global index, and in every case it then calls
 * incPointers.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

class ChannelSegment<E>(id: Long, prev: ChannelSegment<E>?, @JvmField val channel: EventChannel<E>, pointers: Int) :
    SegmentWithPointers<ChannelSegment<E>>(id, prev, pointers) {

    override val maxSlots: Int get() = ChannelConstants.SEGMENT_SIZE
    /**
     * Twice SEGMENT_SIZE cells because of the interleaved layout; for example, slot 3 keeps its
     * element in cell 6 and its state in cell 7.
     */
    val cells = AtomicReferenceArray<Any?>(ChannelConstants.SEGMENT_SIZE * 2)

    fun getState(index: Int): Any? =
        cells.get(index * 2 + 1)

    fun setState(index: Int, value: StateMarker) {
        cells.set(index * 2 + 1, value)
    }

    // Retries the exchange for as long as the slot still holds [from].
    fun casState(index: Int, from: Any?, to: Any?): Boolean {
        val stateIndex = index * 2 + 1
        while (!cells.compareAndSet(stateIndex, from, to)) {
            if (cells.get(stateIndex) !== from) {
                return false
            }
        }
        return true
    }

    fun setElement(index: Int, value: Any?) {
        cells.set(index * 2, value)
    }

    override fun onSlotCleaned(index: Int, context: CoroutineContext) {
        var receiver = true
        // An index at or above SEGMENT_SIZE marks a sender-side cancellation, and subtracting
        // SEGMENT_SIZE maps it back to a slot; for example, SEGMENT_SIZE + 3 means slot 3 on the
        // sender side.
        val swIndex: Int = if (index >= ChannelConstants.SEGMENT_SIZE) {
            receiver = false
            index - ChannelConstants.SEGMENT_SIZE
        } else {
            index
        }
        val csIndex = swIndex * 2
        val element = cells[csIndex]
        while (true) {
            val state = getState(swIndex)
            when {
                // A waiter still parked here is swapped for the interrupted marker of its side.
                // Only the caller that wins the exchange clears the element and cleans the slot. A
                // lost exchange loops back to re-read the state.
                state is SlotWaiter || state is BufferExpansionWaiter -> {
                    if (casState(swIndex, state, if (receiver) ChannelConstants.INTERRUPTED_RECEIVE else ChannelConstants.INTERRUPTED_SEND)) {
                        setElement(swIndex, null)
                        cleanSlot(swIndex, receiver)
                        return
                    }
                }
                // The slot is already interrupted, so only the element reference still has to be
                // dropped.
                state === ChannelConstants.INTERRUPTED_SEND || state === ChannelConstants.INTERRUPTED_RECEIVE -> {
                    setElement(swIndex, null)
                    return
                }
                // Another party is resuming this slot, so spin until it publishes a final state.
                state === ChannelConstants.RESUMING_BY_RECEIVER || state === ChannelConstants.RESUMING_BY_BUFFER_EXPANSION -> continue
                // The slot has completed, buffered or closed, so there is nothing to clean.
                state === ChannelConstants.DONE_RECEIVE || state === ChannelConstants.BUFFERED -> return
                state === ChannelConstants.CLOSED -> return
                else -> throw IllegalStateException("unexpected state: $state")
            }
        }
    }

    /**
     * The global slot index is the segment id times SEGMENT_SIZE plus the local index; for
     * example, segment 2, slot 5 gives 2 * SEGMENT_SIZE + 5.
     */
    fun cleanSlot(index: Int, receiver: Boolean) {
        if (receiver) channel.awaitBufferExpansion(id * ChannelConstants.SEGMENT_SIZE + index)
        incPointers()
    }
}
