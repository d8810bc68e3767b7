/*
 * Builds a deserializer for each target class with the given function, then reuses it from a
 * concurrent cache on later requests.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.ConcurrentHashMap

class CachingFactory<T>(
    val function: (TypeDescriptor<*>) -> Deserializer<T>
) : ClassFactory<T> {

    val cache: ConcurrentHashMap<Class<*>, CacheHolder<T>> = ConcurrentHashMap<Class<*>, CacheHolder<T>>()

    override fun invoke(type: TypeDescriptor<Any>): Deserializer<T> {
        // Any descriptor that is not a TypedClassProvider throws ClassCastException here.
        type as TypedClassProvider
        return cache.getOrPut(type.getTargetType()) { CacheHolder(function(type)) }.value
    }
}
