/*
 * Serializes kotlin.Pair through the key-value base, described as a class with elements first and
 * second. The key and value accessors read first and second, and toResult builds a new pair from
 * them.
 */
package io.appmetrica.analytics.impl

import kotlin.Pair

internal class PairSerializer<K : Any?, V : Any?>(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) :
    KeyValueSerializer<K, V, Pair<K, V>>(keySerializer, valueSerializer) {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Pair") {
        element("first", keySerializer.descriptor)
        element("second", valueSerializer.descriptor)
    }

    override val Pair<K, V>.key: K get() = this.first

    override val Pair<K, V>.value: V get() = this.second

    override fun toResult(key: K, value: V): Pair<K, V> = Pair(key, value)
}
