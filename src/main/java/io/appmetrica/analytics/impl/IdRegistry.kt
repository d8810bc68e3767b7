/*
 * Holds shared state for handing out ids: a concurrent map from names to ids and an atomic counter
 * that starts at 0.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

internal abstract class IdRegistry<K, V> {
    val idsByName = ConcurrentHashMap<String, Int>()
    val nextId = AtomicInteger(0)
}
