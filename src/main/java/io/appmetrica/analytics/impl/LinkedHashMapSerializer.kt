/*
 * Map serializer built on LinkedHashMap, so decoded entries keep their insertion order. Builders
 * are new maps or copies, and toMap returns the built map unchanged.
 */
package io.appmetrica.analytics.impl

class LinkedHashMapSerializer<K, V>(
    keySerializer: Deserializer<K>,
    valueSerializer: Deserializer<V>
) : AbstractMapSerializer<K, V>(keySerializer, valueSerializer) {

    override val descriptor: DataSchema =
        LinkedCallbacks("kotlin.collections.LinkedHashMap", keySerializer.descriptor, valueSerializer.descriptor)

    override fun createBuilder(): LinkedHashMap<K, V> = LinkedHashMap<K, V>()
    override fun toBuilder(o: Map<K, V>) = LinkedHashMap<K, V>(o)

    override fun collectionIterator(o: Map<K, V>): Iterator<Map.Entry<K, V>> =
        o.entries.iterator()

    override fun toMap(o: LinkedHashMap<K, V>) = o
    override fun getSize(o: Map<K, V>) = o.size
    /**
     * Counts a key and a value for each entry, so a map of 3 entries gives 6.
     */
    override fun getEncodedSize(o: LinkedHashMap<K, V>) = o.size * 2
}
