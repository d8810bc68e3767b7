package io.appmetrica.analytics.impl

/**
 * Простой LRU-кеш на основе LinkedHashMap, обеспечивающий порядок доступа.
 */
class LruCache<K, V> {

    /**
     * The third argument true orders by access, so a read moves the entry to the end and the
     * eldest stays first.
     */
    val cache = LinkedHashMap<K, V>(0, 0.75f, true)

}
