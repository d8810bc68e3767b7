/*
 * Item set holding one key: lookup succeeds only for an equal key and returns the shared
 * EnhancedTypeDescriptor instance, iteration uses EmptyIterator, and isEmpty is always false.
 */
package io.appmetrica.analytics.impl

class SingleKeyMap(val key: ClassId2) : ItemSet {

    override fun isEmpty(): Boolean = false

    override fun find(candidate: ClassId2): AnalyticsEvent? {
        return if (candidate == key) EnhancedTypeDescriptor.INSTANCE else null
    }

    override fun iterator(): Iterator<AnalyticsEvent> {
        return EmptyIterator
    }

    override fun has(candidate: ClassId2): Boolean {
        return find(candidate) != null
    }
}
