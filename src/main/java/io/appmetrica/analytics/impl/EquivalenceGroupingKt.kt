/*
 * Reduces a collection by groups, working over a linked-list copy. A lone element with no extras
 * passes through; otherwise u31.s builds the group's entry, and members that fail u31.k against
 * its signature stay beside it.
 */
package io.appmetrica.analytics.impl

import java.util.LinkedList

internal fun <H> Collection<H>.groupEquivalent(hashCodeFunc: (H) -> CallableDescriptor): Collection<H> =
    if (size <= 1) this else {
    val input = LinkedList(this)
    val result = yA1<H>()
    while (input.isNotEmpty()) {
        val current = input.first()
        val out = yA1<H>()
        val hcs = u31.g(current, input, hashCodeFunc) { out.add(it) }
        if (hcs.size == 1 && out.isEmpty()) {
            result.add(hcs.first())
            continue
        }
        val group = u31.s(hcs, hashCodeFunc)
        val groupSig = hashCodeFunc(group)
        for (h in hcs) {
            if (!u31.k(groupSig, hashCodeFunc(h))) {
                out.add(h)
            }
        }
        if (out.isNotEmpty())
            result.addAll(out)
        result.add(group)
    }
    result
}
