/*
 * Serializes DateTimeValue as the string form of its dateTime. Reading decodes a string, passes it
 * through MiscHelpers.normalizePhoneNumber with 12, and parses the result as
 * java.time.LocalDateTime.
 */
package io.appmetrica.analytics.impl

import java.time.format.DateTimeParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object LocalDateTimeSerializer : KSerializer<DateTimeValue> {
    override val descriptor: SerialDescriptor =
        DescriptorBuilder2.primitiveSerialDescriptor("kotlinx.datetime.LocalDateTime", PrimitiveKind.STRING)

    override fun serialize(
        encoder: Encoder,
        value: DateTimeValue,
    ): Unit = encoder.encodeString(value.dateTime.toString())

    override fun deserialize(decoder: Decoder): DateTimeValue = try {
        DateTimeValue(
            java.time.LocalDateTime.parse(
                MiscHelpers.normalizePhoneNumber(
                    12,
                    decoder.decodeString()
                )
            )
        )
    } catch (e: DateTimeParseException) {
        // A parse failure is rethrown as DateTimeValueParseException, wrapping the original
        // exception as its cause.
        throw DateTimeValueParseException(e)
    }
}
