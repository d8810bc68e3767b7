/*
 * Keeps free lists of BufferSegment objects in buckets picked by the current thread's id, so
 * segments can be reused instead of allocated. Both take and recycle swap EMPTY_SEGMENT into the
 * bucket with getAndSet to hold it alone, then write the new head back. A thread that finds
 * EMPTY_SEGMENT already there allocates a segment or drops one rather than waiting.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {
    val hashBuckets: Array<AtomicReference<BufferSegment?>>

    // Put into a bucket while a thread is working on it.
    val EMPTY_SEGMENT: BufferSegment = BufferSegment(ByteArray(0), 0, 0, false, false)

    val segmentCount: Int

    @JvmStatic
    fun take(): BufferSegment {
        // segmentCount is a power of two, so the mask keeps the index in range; with 4 buckets,
        // thread id 13 maps to bucket 1.
        val i = (this.segmentCount - 1L and Thread.currentThread().id).toInt()
        val ref = hashBuckets[i]
        val segment = ref.getAndSet(EMPTY_SEGMENT)
        when (segment) {
            EMPTY_SEGMENT -> {
                return BufferSegment()
            }
            null -> {
                // The bucket was empty; writing null back releases it.
                ref.set(null)
                return BufferSegment()
            }
            else -> {
                ref.set(segment.next)
                segment.next = null
                // While pooled, limit holds the list's running total, so it is reset before the
                // segment is handed out.
                segment.limit = 0
                return segment
            }
        }
    }

    @JvmStatic
    fun recycle(segment: BufferSegment) {
        require(!(segment.next != null || segment.prev != null))
        if (segment.shared) {
            return
        }
        val i = (this.segmentCount - 1L and Thread.currentThread().id).toInt()
        val ref = hashBuckets[i]
        val oldSegment = ref.getAndSet(EMPTY_SEGMENT as BufferSegment?)

        when (oldSegment) {
            EMPTY_SEGMENT -> {
                return
            }
        }

        val firstLimit: Int = if (oldSegment != null) oldSegment.limit else 0
        // The head's limit grows by 8192 per pooled segment, so a bucket holds at most eight
        // segments; a ninth is dropped and the old head is restored.
        if (firstLimit >= 65536) {
            ref.set(oldSegment)
            return
        }
        segment.next = oldSegment
        segment.pos = 0
        segment.limit = firstLimit + 8192
        ref.set(segment)
    }

    init {
        val expectedBuckets: Int =
            Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

        this.segmentCount = expectedBuckets
        this.hashBuckets = Array<AtomicReference<BufferSegment?>>(expectedBuckets) {
            AtomicReference()
        }
    }
}
