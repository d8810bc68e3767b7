/*
 * Copies the map into a new wrapper, keeping key order and each value's item, first and second,
 * but setting every value's flag to true.
 */
package io.appmetrica.analytics.impl

class FlaggedMapCopier(val map: LinkedHashMap<Any, FlaggedItem>) {
    fun copyWithFlagSet(): FlaggedMapCopier {
        val destination = LinkedHashMap<Any, FlaggedItem>(ArrayCapacity.forSize(map.size))
        for ((key, value) in map) {
            val item = value.item
            destination.put(key, FlaggedItem(item, value.first, value.second, true))
        }
        return FlaggedMapCopier(destination)
    }
}
