/*
 * Sealed base type whose serializer() returns the shared JsonElementSerializer instance named in
 * its annotation.
 */
package io.appmetrica.analytics.impl

@Serializable(with = JsonElementSerializer::class)
sealed class SerializableValue {

    companion object {
        fun serializer(): KSerializer<SerializableValue> {
            return JsonElementSerializer.instance
        }
    }
}
