/*
 * Builds one value per Class with the supplied factory and keeps it in a ConcurrentHashMap, so
 * later calls for the same class return the stored value.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.ConcurrentHashMap

class ClassValueCache<V : Any>(private val factory: (Class<*>) -> V) {
    private val cache = ConcurrentHashMap<Class<*>, V>()

    fun getOrCreate(clazz: Class<*>): V =
        cache.getOrPut(clazz) {
            factory(clazz)
        }
}
