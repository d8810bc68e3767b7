/*
 * Holds a process-wide concurrent map and a zero initial-count constant.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.ConcurrentHashMap

object CacheHolder {
    const val INITIAL_COUNT = 0

    private val cache = ConcurrentHashMap<Any, Any>()
}
