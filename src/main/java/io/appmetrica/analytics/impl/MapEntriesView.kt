/*
 * Exposes a MapBuilder's entries as a live set view. Reads and removals go straight to the backing
 * map, and adding through the view is rejected. An entry counts as present only when its key is
 * found and the stored value equals the entry's value.
 */
package io.appmetrica.analytics.impl

class MapEntriesView<K, V>(val map: MapBuilder<K, V>) : EntrySetBase<Map.Entry<K, V>>() {
    override val size: Int
        get() = map.entryCount

    override fun containsAll(elements: Collection<Map.Entry<K, V>>): Boolean = map.containsAllEntries(elements)

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun iterator(): Iterator<Map.Entry<K, V>> = MapBuilder.EntriesIterator(map)

    /**
     * A negative index from findKey means the key is absent, so the result is false without
     * reading valuesArray.
     */
    override fun matchesEntry(entry: Map.Entry<K, V>): Boolean {
        val index = map.findKey(entry.key)
        return if (index < 0) false else map.valuesArray[index] == entry.value
    }

    /**
     * Removes the entry only when both key and value match; a matching key with a different value
     * leaves the map unchanged and returns false.
     */
    override fun removeEntry(entry: Map.Entry<K, V>): Boolean {
        map.checkMutable()
        val index = map.findKey(entry.key)
        var removed = false
        if (index >= 0 && map.valuesArray[index] == entry.value) {
            map.removeEntryAt(index)
            removed = true
        }
        return removed
    }

    override fun add(element: Map.Entry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        map.clear()
    }

    /**
     * Mutability is checked first, so a read-only map throws before the base implementation runs,
     * even for an empty argument.
     */
    override fun removeAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        map.checkMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        map.checkMutable()
        return super.retainAll(elements)
    }
}
