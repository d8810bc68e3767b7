/*
 * Base for map entry-set views: membership and removal first reject non-entry values, then pass
 * real entries to hooks that a subclass supplies or overrides.
 */
package io.appmetrica.analytics.impl

public abstract class EntrySetBase<E : Map.Entry<K, V>, K : Any?, V : Any?>() : AbstractSet2<E>() {

    public constructor(unused: Int) : this()

    final override operator fun contains(element: E): Boolean {
        // A caller using an erased or raw type can pass a non-entry here, and such a value is
        // reported as not contained.
        if (element !is Map.Entry<*, *>) {
            return false
        }
        return matchesEntry(element)
    }

    @Suppress("UNCHECKED_CAST")
    public open fun removeEntry(entry: Map.Entry<*, *>): Boolean {
        return super<AbstractSet2>.remove(entry as E)
    }

    final override fun remove(element: E): Boolean {
        if (element !is Map.Entry<*, *>) {
            return false
        }
        return removeEntry(element)
    }

    public abstract fun matchesEntry(entry: Map.Entry<K, V>): Boolean
}
