/*
 * Reads and writes a single Float through the given decoder and encoder, and describes it as a
 * primitive of kind FLOAT.
 */
package io.appmetrica.analytics.impl

object FloatSerializer : Deserializer<Float> {
    override val descriptor: DataSchema =
        PrimitiveSerialDescriptor("kotlin.Float", SerialKinds.FLOAT)

    override fun deserialize(decoder: ValueReader2): Float {
        return decoder.readFloat()
    }

    override fun serialize(encoder: Encoder3, value: Float) {
        encoder.encodeFloat(value)
    }
}
