package io.appmetrica.analytics.impl

/**
 * Converts strings to and from a serialization format. Writing a value that is not a String throws
 * ClassCastException.
 */
object StringSerializer : Deserializer {
    override val descriptor: DataSchema = PrimitiveSerialDescriptor(
        "kotlin.String",
        SerialKinds.StringKind
    )

    override fun deserialize(decoder: ValueReader2): Any {
        return decoder.readString()
    }

    override fun serialize(encoder: Encoder3, value: Any) {
        encoder.encodeString(value as String)
    }
}
