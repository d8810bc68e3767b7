/*
 * Static helpers build maps from pairs or from other maps; maps built from pairs are presized with
 * lP0.a of the pair count and filled in order by h or k, so a later duplicate key overwrites an
 * earlier one.
 */
package io.appmetrica.analytics.impl

open class mP0 : lP0(0) {

    companion object {

        /**
         * Returns the value for o, or e() of an SO0 map without looking at o; a null value counts
         * when the key exists, and a missing key throws NoSuchElementException.
         */
        @JvmStatic
        fun <K, V> b(map: Map<K, V>, o: K): V =
            if (map is SO0) {
                map.e() as V
            } else {
                map[o] ?: if (map.containsKey(o)) {
                    null as V
                } else {
                    throw NoSuchElementException("Key $o is missing in the map.")
                }
            }

        @JvmStatic
        fun <K, V> c(vararg pairs: Pair<K, V>): HashMap<K, V> =
            HashMap<K, V>(lP0.a(pairs.size)).apply { h(this, pairs) }

        /**
         * No pairs gives the shared emptyMap() instead of a new map; otherwise a LinkedHashMap
         * keeps insertion order.
         */
        @JvmStatic
        fun <K, V> d(vararg pairs: Pair<K, V>): Map<K, V> =
            if (pairs.isNotEmpty()) LinkedHashMap<K, V>(lP0.a(pairs.size)).apply { h(this, pairs) } else emptyMap()

        @JvmStatic
        fun <K, V> e(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> =
            LinkedHashMap<K, V>(lP0.a(pairs.size)).apply { h(this, pairs) }

        @JvmStatic
        fun <K, V> f(map: Map<K, V>, pairs: Map<K, V>): LinkedHashMap<K, V> =
            LinkedHashMap<K, V>(map).apply { putAll(pairs) }

        /**
         * An empty map yields a singleton of just the pair; otherwise the pair goes into a copy,
         * so the argument is never changed.
         */
        @JvmStatic
        fun <K, V> g(map: HashMap<K, V>, pair: Pair<K, V>): Map<K, V> =
            if (map.isEmpty() ) java.util.Collections.singletonMap(pair.first, pair.second)
            else LinkedHashMap(map).apply { put(pair.first, pair.second) }

        @JvmStatic
        fun <K, V> h(map: HashMap<K, V>, pairs: Array<out Pair<K, V>>) {
            for ((k, v) in pairs) {
                map.put(k, v)
            }
        }

        /**
         * Sizes 0 and 1 give read-only empty and singleton maps; larger lists fill a LinkedHashMap
         * through k.
         */
        @JvmStatic
        fun <K, V> i(pairs: List<Pair<K, V>>): Map<K, V> {
            return when (pairs.size) {
                0 -> emptyMap()
                1 -> java.util.Collections.singletonMap(pairs[0].first, pairs[0].second)
                else -> LinkedHashMap<K, V>(lP0.a(pairs.size)).apply { k(pairs, this) }
            }
        }

        @JvmStatic
        fun <K, V> j(map: Map<out K, V>): Map<K, V> {
            return when (map.size) {
                0 -> emptyMap()
                1 -> java.util.Collections.singletonMap(map.entries.iterator().next().key, map.entries.iterator().next().value)
                else -> LinkedHashMap<K, V>(map)
            }
        }

        @JvmStatic
        fun <K, V> k(pairs: List<Pair<K, V>>, map: LinkedHashMap<K, V>) {
            for ((k, v) in pairs) map.put(k, v)
        }

        @JvmStatic
        fun <K, V> l(pairs: Sequence<Pair<K, V>>, map: LinkedHashMap<K, V>) {
            for ((k, v) in pairs) map.put(k, v)
        }
    }
}
