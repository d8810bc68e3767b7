/*
 * Keeps refill entities by key in an LruCache. cache must be assigned before any call, or the
 * lateinit access throws.
 */
package io.appmetrica.analytics.impl

import androidx.collection.LruCache

class ItemCacheAdapter : RefillStatusStore {

    lateinit var cache: LruCache<String, RefillEntity>

    override fun setStatus(key: String, value: RefillEntity) {
        cache.put(key, value)
    }

    override fun getStatus(key: String): RefillEntity? {
        return cache.get(key)
    }

    override fun clear() {
        cache.evictAll()
    }
}
