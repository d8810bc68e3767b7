/*
 * Node of a lock-free doubly linked list whose next and prev links are read and swapped atomically
 * through field updaters. A closed marker stored in next reads as null. remove() splices a node
 * out by linking its neighbours that are not removed to each other, and it retries whenever one of
 * those neighbours is removed during the splice.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class LinkedListNode<N : LinkedListNode<N>>(prev: SegmentWithPointers) {

    companion object {
        @JvmField
        val nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_next\$volatile")
        @JvmField
        val prevUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LinkedListNode::class.java, Any::class.java, "_prev\$volatile")
    }

    // Field names must match the names looked up by the updaters above
    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    fun clearPrev() {
        prevUpdater.set(this, null)
    }

    val next: N?
        get() = nextUpdater.get(this).let { n ->
            @Suppress("UNCHECKED_CAST")
            if (n === UiUtils.closedMarker) null else n as N?
        }

    abstract val isRemoved: Boolean

    fun remove() {
        // A node whose next reads as null, as a tail or a closed node does, is left in place.
        if (next == null) return
        remove@ while (true) {
            var _prev = prevUpdater.get(this) as LinkedListNode<*>?
            while (_prev != null && _prev.isRemoved) _prev = prevUpdater.get(_prev) as LinkedListNode<*>?
            var _next: LinkedListNode<*> = next!!
            while (_next.isRemoved) _next = _next.next ?: break
            while (true) {
                val oldPrev = prevUpdater.get(_next)
                // A null prev on the next node stays null instead of being pointed back at _prev.
                val newPrev = if (oldPrev == null) null else _prev
                do {
                    if (prevUpdater.compareAndSet(_next, oldPrev, newPrev)) {
                        if (_prev != null) nextUpdater.set(_prev, _next)
                        // If either neighbour was removed meanwhile, find both neighbours again
                        // and redo the splice.
                        if (_next.isRemoved && _next.next != null || _prev != null && _prev.isRemoved) continue@remove
                        return
                    }
                } while (prevUpdater.get(_next) === oldPrev)
            }
        }
    }
}
