/*
 * Converts byte values to and from a serialization format by delegating to the reader and encoder.
 */
package io.appmetrica.analytics.impl

/**
 * Serializer for [Byte] values.
 */
object ByteSerializer : Deserializer {
    override val descriptor: DataSchema = PrimitiveSerialDescriptor(
        "kotlin.Byte",
        SerialKinds.ByteKind
    )

    override fun deserialize(decoder: ValueReader2): Any {
        return decoder.readByte()
    }

    override fun serialize(encoder: Encoder3, value: Any) {
        // Any Number is accepted and truncated to a byte, so 300 is encoded as 44.
        encoder.encodeByte((value as Number).toByte())
    }
}
