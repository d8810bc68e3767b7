/*
 * Holds one segment of semaphore slots in an atomic array sized by SemaphoreConstants.segmentSize
 * and linked to a previous segment. Cleaning a slot replaces it with the CANCELLED marker and
 * calls incPointers.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

internal class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int
) : SegmentWithPointers<SemaphoreSegment>(id, prev, pointers) {

    val slots = AtomicReferenceArray<Any?>(SemaphoreConstants.segmentSize)
    val maxSlots: Int get() = SemaphoreConstants.segmentSize
    override val slotsNum: Int get() = maxSlots
    override fun onSlotCleaned(index: Int, context: CoroutineContext) {
        slots.set(index, SemaphoreConstants.CANCELLED)
        incPointers()
    }

    override fun toString() = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
