/*
 * Pairs a node with its children and an optional label.
 */
package io.appmetrica.analytics.impl

internal class HierarchyNode(
    val node: FlaggedMapCopier?,
    val children: List<FlaggedMapCopier?>,
    val label: String?
) {
    /**
     * Only a labelled node gets a summary, a copy with every element flagged and label null, so
     * the summary never builds a summary of its own.
     */
    val summary = if (label != null) {
        HierarchyNode(
            node = node?.copyWithFlagSet(),
            children = children.map { it?.copyWithFlagSet() },
            label = null
        )
    } else null

    constructor() : this(null, emptyList(), null)
}
