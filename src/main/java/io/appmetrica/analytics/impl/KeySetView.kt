/*
 * Presents the keys of a BuilderMap as a set backed by that map: lookups, size, iteration,
 * removals and clear all go to the map, so changes show in both. Adding always throws
 * UnsupportedOperationException, since a key cannot be inserted without a value.
 */
package io.appmetrica.analytics.impl

internal class KeySetView<E>(private val map: BuilderMap<E, *>) : AbstractSet2<E>() {

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()

    override fun clear() = map.clear()

    override operator fun contains(element: E): Boolean = map.containsKey(element)

    override val size: Int get() = map.length

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun iterator(): MutableIterator<E> = BuilderMap.KeysIterator(map)

    /**
     * The mutability check comes before the lookup, so it applies even when the element is absent;
     * a negative index from findKey means the key is missing and false is returned.
     */
    override fun remove(element: E): Boolean {
        map.checkIsMutable()
        val index = map.findKey(element)
        if (index >= 0) {
            map.removeKeyAt(index)
            return true
        }
        return false
    }

    /**
     * The check runs before the inherited bulk removal, so it applies even for an empty argument.
     */
    override fun removeAll(elements: Collection<E>): Boolean {
        map.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        map.checkIsMutable()
        return super.retainAll(elements)
    }
}
