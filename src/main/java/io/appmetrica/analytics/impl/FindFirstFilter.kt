/*
 * A traversal handler that stores the first visited node matching the predicate in a shared
 * holder, and asks the traversal to skip all further nodes once one is stored.
 */
package io.appmetrica.analytics.impl

internal class FindFirstFilter(val holder: DataHolder2<TraversalNode?>, val predicate: (TraversalNode) -> Boolean): GraphTraversal.NodeHandler() {

    override fun result(): TraversalNode? {
        return holder.value
    }

    override fun visit(item: TraversalNode) {
        if (holder.value == null && predicate(item)) {
            holder.value = item
        }
    }

    @Suppress("UNUSED_PARAMETER")
    override fun shouldVisit(accumulator: TraversalNode) = holder.value == null
}
