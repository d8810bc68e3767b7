/*
 * Serializes a Short as one primitive SHORT value named "kotlin.Short". It writes the value with
 * encodeShort and reads it back with decodeShort.
 */
package io.appmetrica.analytics.impl

internal object ShortSerializer : KSerializer<Short> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT)

    override fun serialize(encoder: Encoder3, value: Short) {
        encoder.encodeShort(value)
    }

    override fun deserialize(decoder: ValueReader2): Short {
        return decoder.decodeShort()
    }
}
