/*
 * Builds a map view whose entries come fresh from createEntries on every read of entries.
 */
package io.appmetrica.analytics.impl

abstract class AbstractEntryMap<K, V> : AbstractMap<K, V>() {
    override val entries: Set<Map.Entry<K, V>>
        get() = createEntries()

    abstract fun createEntries(): Set<Map.Entry<K, V>>
}
