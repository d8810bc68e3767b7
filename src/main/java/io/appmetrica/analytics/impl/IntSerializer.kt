/*
 * Serializes Int as a primitive kind named kotlin.Int, handing each value straight to the encoder
 * or reader.
 */
package io.appmetrica.analytics.impl

public object IntSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Int", SerialKinds.IntKind)

    override fun deserialize(reader: ValueReader2): Int = reader.readInt()

    override fun serialize(encoder: Encoder3, value: Int) = encoder.encodeInt(value)
}
