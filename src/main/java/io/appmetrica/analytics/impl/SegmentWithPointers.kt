/*
 * Linked-list segment that packs two counters into one atomic int, with pointer references from
 * bit 16 upward and cleaned slots below. It counts as removed when no pointers remain, every slot
 * is cleaned and a next node exists. onSlotCleaned calls remove when cleaning reaches slotsNum,
 * and tryIncPointers refuses to pin a removed segment.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext

abstract class SegmentWithPointers<S : SegmentWithPointers<S>>(
    @JvmField val id: Long,
    prev: S?,
    initialPointers: Int
) : LinkedListNode<S>(prev), TwoWaySelectClause2 {

    // Accessed only through UPDATER, which looks the field up by this name
    @Volatile
    private var `cleanedAndPointers$volatile` = initialPointers shl POINTERS_SHIFT

    final override val isRemoved: Boolean get() = UPDATER.get(this) == slotsNum && next != null

    /**
     * True when this release leaves the segment removable: with 1 pointer and all 4 slots cleaned,
     * the value drops from 65540 to 4.
     */
    fun decPointers(): Boolean = UPDATER.addAndGet(this, -POINTERS_STEP) == slotsNum && next != null

    fun onSlotCleaned() {
        val updated = UPDATER.incrementAndGet(this)
        if (updated == slotsNum) remove()
    }

    fun tryIncPointers(): Boolean {
        while (true) {
            val cur = UPDATER.get(this)
            // The CAS retries on contention but gives up once the segment is already removed.
            if (cur == slotsNum && next != null) return false
            if (UPDATER.compareAndSet(this, cur, cur + POINTERS_STEP)) return true
        }
    }

    abstract val slotsNum: Int

    abstract fun onCancellation(index: Int, context: CoroutineContext)

    companion object {
        @JvmField
        val UPDATER: AtomicIntegerFieldUpdater<SegmentWithPointers<*>> =
            AtomicIntegerFieldUpdater.newUpdater(SegmentWithPointers::class.java, "cleanedAndPointers\$volatile")

        private const val POINTERS_SHIFT = 16

        private const val POINTERS_STEP = 1 shl POINTERS_SHIFT
    }
}
