/*
 * Reads and writes UnsignedIntFormatter values through an inline descriptor named kotlin.UInt that
 * wraps the Int serializer.
 */
package io.appmetrica.analytics.impl

// Serializes kotlin.UInt values inline through their Int representation.
object UnsignedIntSerializer : Deserializer<UnsignedIntFormatter> {

    override val descriptor: DataSchema =
        InlineDescriptor("kotlin.UInt", InlineSerializer(IntSerializer))

    override fun deserialize(decoder: ValueReader2): UnsignedIntFormatter =
        UnsignedIntFormatter(decoder.readInline(descriptor).readInt())

    /**
     * Mirrors deserialize: both open the same descriptor, so a value written here reads back
     * through deserialize.
     */
    override fun serialize(encoder: Encoder3, value: UnsignedIntFormatter) {
        encoder.encodeInline(descriptor).encodeInt(value.raw)
    }
}
