/*
 * Exposes a MapBuilder's keys as a mutable, serializable set. Every query and update goes to the
 * shared builder, so changes show in both. Bulk operations run the builder's mutability check
 * before the inherited per-element logic.
 */
package io.appmetrica.analytics.impl

import java.io.NotSerializableException
import java.io.Serializable

class MapKeySet<E> : MutableSetBase<E>, MutableSet<E>, Serializable {

    @JvmField
    val map: MapBuilder<E, *>

    constructor() : this(MapBuilder<E, Any?>())

    constructor(builder: MapBuilder<E, *>) {
        map = builder
    }

    override fun elementCount(): Int {
        return map.keyCount
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun contains(element: E): Boolean {
        return map.containsKey(element)
    }

    override fun add(element: E): Boolean {
        // The element counts as added when addKey returns a non-negative value.
        return map.addKey(element) >= 0
    }

    override fun remove(element: E): Boolean {
        // The check runs before the lookup, so it applies even when the element is absent.
        map.checkIsMutable()
        val index = map.findKey(element)
        return if (index < 0) {
            false
        } else {
            map.removeKeyAt(index)
            true
        }
    }

    override fun addAll(elements: Collection<E>): Boolean {
        map.checkIsMutable()
        return super.addAll(elements)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        map.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        map.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun clear() {
        map.clear()
    }

    override fun iterator(): MutableIterator<E> {
        return MapBuilder.KeysIterator<E, Any?>(map)
    }

    /**
     * Java serialization swaps this set for a SerializedCollection, but only once the builder
     * reports isBuilt; otherwise it throws a NotSerializableException.
     */
    private fun writeReplace(): Any {
        return if (map.isBuilt) {
            SerializedCollection(1, this)
        } else {
            throw NotSerializableException("The set cannot be serialized while it is being built.")
        }
    }

    companion object {
        @JvmField
        val EMPTY = MapKeySet<Any?>(MapBuilder.EMPTY)
    }
}
