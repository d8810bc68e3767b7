/*
 * Describes a single-element collection whose serial name depends on kind: 0 gives kotlin.Array,
 * any other value kotlin.collections.HashSet.
 */
package io.appmetrica.analytics.impl

internal class CollectionDescriptor(elementDescriptor: DataSchema, kind: Int) : SingleElementDescriptor(elementDescriptor) {
    val kind = kind
    
    override fun serialName(): String {
        return if (kind == 0) "kotlin.Array" else "kotlin.collections.HashSet"
    }
}
