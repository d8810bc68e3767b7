/*
 * Read-only map that can also return a snapshot of unspecified type.
 */
package io.appmetrica.analytics.impl

internal interface KeyedMapSnapshot<K, out V> : Map<K, V> {
    fun snapshot(): Any?
}
