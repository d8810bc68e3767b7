package io.appmetrica.analytics.impl

/**
 * Wraps a linked-list node; toString prints it as Removed[node].
 */
class RemovedItem(val item: LinkedListNode) {
    override fun toString(): String = "Removed[$item]"
}
