/*
 * Adapts AbstractMapSerializer to HashMap: results fill a new or copied HashMap, and toResult
 * returns that map without copying it again.
 */
package io.appmetrica.analytics.impl

import java.util.HashMap

class MapSerializer<K, V>(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) :
    AbstractMapSerializer<K, V, HashMap<K, V>>(keySerializer, valueSerializer) {
    override val descriptor: SerialDescriptor = SimpleRange("kotlin.collections.HashMap",
        keySerializer.descriptor, valueSerializer.descriptor
    )

    override fun builder(): HashMap<K, V> = HashMap()
    /**
     * Reports twice the entry count, so a builder holding 3 entries gives 6 while contentSize
     * gives 3.
     */
    override fun HashMap<K, V>.builderSize(): Int = size * 2
    override fun Map<K, V>.entryIterator(): Iterator<Map.Entry<K, V>> = entries.iterator()
    override fun Map<K, V>.contentSize(): Int = size
    /**
     * The copy means filling the builder leaves the caller's map unchanged.
     */
    override fun Map<K, V>.toBuilder(): HashMap<K, V> =
        HashMap(this)
    override fun HashMap<K, V>.toResult(): Map<K, V> = this
}
