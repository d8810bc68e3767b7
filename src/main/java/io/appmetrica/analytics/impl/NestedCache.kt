/*
 * Caches one computed value per DataSchema in a two-level concurrent map.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.ConcurrentHashMap

internal class NestedCache {
    val cache = ConcurrentHashMap<DataSchema<*,*>, ConcurrentHashMap<Key<*>, Any>>(1)

    class Key<T>

    fun getOrCompute(schema: DataSchema<*, *>, function: () -> Any): Any {
        // Each schema keeps its value under the fixed CacheKeys.mapKey, and a null lookup triggers
        // computation.
        val key = CacheKeys.mapKey
        val cached = cache.get(schema)?.get(key)
        return if (cached != null) cached
        else {
            val newCached = function()

            cache.getOrPut(schema, { ConcurrentHashMap(1) }).put(key, newCached)
            newCached

        }

    }
}
