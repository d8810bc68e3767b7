/*
 * Builds a small map from a list of entries, keying each entry by an integer index tied to its
 * key's qualified name. Indices come from the one shared FACTORY, so a name gets the same index in
 * every instance. Storage starts as an EmptyArrayMap, becomes a OneElementArrayMap for one
 * distinct index, and switches to an ArrayMapImpl when a second distinct index appears.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.ConcurrentHashMap

class ItemArrayMap : ArrayMapOwner<Combinable<*>, Combinable<*>> {

    class Factory : KeyRegistry<Combinable<*>, Combinable<*>>() {

        companion object {
            @JvmStatic
            fun of(entries: List<Combinable<*>>): ItemArrayMap {
                // Empty input returns the shared EMPTY instance instead of building a new map.
                return if (entries.isEmpty()) EMPTY else ItemArrayMap(entries)
            }
        }

        fun getOrPutIndex(
            map: ConcurrentHashMap<String, Int>,
            key: String,
            action:  ((key: String) -> Int)
        ): Int {
            // The first lookup skips the lock, and the repeat under the lock makes two threads
            // racing on a new key get the same index rather than both running action.
            return map[key] ?: synchronized(map) {
                return map[key] ?: action(key).also { map.putIfAbsent(key, it) }
            }
        }
    }

    companion object {

        @JvmField
        val FACTORY = Factory()

        @JvmField
        val EMPTY = ItemArrayMap(emptyList())
    }

    constructor(entries: List<Combinable<*>>) {
        arrayMap = EmptyArrayMap.INSTANCE

        for (entry in entries) {
            // Entries with the same qualified name get the same index, so a later duplicate
            // overwrites the earlier entry.
            val keyIndex = FACTORY.getOrPutIndex(FACTORY.idsByKey, entry.key().qualifiedName()) {
                FACTORY.idCounter.getAndIncrement()
            }

            when (arrayMap.size()) {
                0 -> {
                    val current = arrayMap
                    if (current !is EmptyArrayMap) {
                        throw IllegalStateException(ArrayMapOwner.mismatchMessage(current, 0, "EmptyArrayMap"))
                    }
                    arrayMap = OneElementArrayMap(keyIndex, entry)
                }
                1 -> {
                    val current = arrayMap
                    val oneData = try {
                        current as OneElementArrayMap<Combinable<*>>
                    } catch (e: ClassCastException) {
                        throw IllegalStateException(
                            ArrayMapOwner.mismatchMessage(current, 1, "OneElementArrayMap"),
                            e
                        )
                    }

                    // With the same index as the stored element, the new entry replaces it and the
                    // map stays single-element.
                    if (oneData.index == keyIndex) {
                        arrayMap = OneElementArrayMap(keyIndex, entry)
                    } else {
                        val array = arrayOfNulls<Any>(20)
                        val newData = ArrayMapImpl<Combinable<*>>()

                        newData.data = array

                        newData.count = 0
                        arrayMap = newData
                        // The existing element goes in before the new one, so neither is lost in
                        // the switch.
                        newData.set(
                            oneData.index,
                            oneData.value
                        )
                        arrayMap.set(keyIndex, entry)
                    }
                }
                else -> arrayMap.set(keyIndex, entry)
            }
        }
    }
}
