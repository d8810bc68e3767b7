/*
 * Serializes Booleans as a primitive kind named kotlin.Boolean, writing through the encoder and
 * reading back through the reader. The descriptor is built once and shared by every getDescriptor
 * call.
 */
package io.appmetrica.analytics.impl

object BooleanSerializer : Deserializer<Boolean> {

    private val descriptor: PrimitiveSerialDescriptor = PrimitiveSerialDescriptor("kotlin.Boolean", SerialKinds.BooleanKind)

    override fun getDescriptor(): DataSchema = descriptor

    override fun serialize(encoder: Encoder3, value: Boolean) = encoder.encodeBoolean(value)

    override fun deserialize(reader: ValueReader2): Boolean = reader.readBoolean()
}
