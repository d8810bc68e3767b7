/*
 * Wraps a deserializer only to report it as its one child serializer. Reading descriptor,
 * serializing and deserializing all throw IllegalStateException, and type parameters come from
 * GeometryUtils.emptySerializers.
 */
package io.appmetrica.analytics.impl

internal class UnsupportedSerializer(val serializer: Deserializer<Any>) :
    CompositeSerializer<Any> {
    override val descriptor: DataSchema
        get() = throw IllegalStateException("unsupported")

    override fun childSerializers(): Array<Deserializer<*>> = arrayOf(serializer)

    override fun serialize(encoder: Encoder3, value: Any) {
        throw IllegalStateException("unsupported")
    }

    override fun deserialize(decoder: ValueReader2): Any = throw IllegalStateException("unsupported")

    override fun typeParametersSerializers(): Array<Deserializer<*>> = GeometryUtils.emptySerializers

}
