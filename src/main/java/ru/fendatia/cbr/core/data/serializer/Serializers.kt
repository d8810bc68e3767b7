/*
 * Provides JSON serializers for untyped values and for dates. AnySerializer converts between
 * Kotlin values and JsonElement trees in both directions. It casts the encoder or decoder, so it
 * works only with the JSON format. DateSerializer writes dates as text in a fixed pattern.
 */
package ru.fendatia.cbr.core.data.serializer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/** Writes and reads plain values, lists and maps as JSON. */
object AnySerializer : KSerializer<Any> {
    override val descriptor = PrimitiveSerialDescriptor("Any", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Any) =
        (encoder as JsonEncoder).encodeJsonElement(toElement(value))

    /**
     * A top-level JSON null is returned as an empty string because the result type is non-null;
     * nested nulls stay null.
     */
    override fun deserialize(decoder: Decoder): Any = fromElement((decoder as JsonDecoder).decodeJsonElement()) ?: ""

    /**
     * Map keys become strings through toString, and values that are not numbers, Booleans, maps or
     * iterables are written as their toString text; for example mapOf(1 to listOf(true, null))
     * becomes {"1":[true,null]}.
     */
    private fun toElement(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toElement(it.value) })
        is Iterable<*> -> JsonArray(value.map { toElement(it) })
        else -> JsonPrimitive(value.toString())
    }

    /**
     * Unquoted primitives are tried as Boolean, then Long, then Double, so 3 reads as a Long and
     * 3.5 as a Double, while a quoted "3" stays a String.
     */
    private fun fromElement(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonObject -> element.mapValues { fromElement(it.value) }
        is JsonArray -> element.map { fromElement(it) }
        is JsonPrimitive -> if (element.isString) element.content
            else element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull
    }
}

object DateSerializer : KSerializer<Date> {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"
    override val descriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Date) =
        encoder.encodeString(SimpleDateFormat(PATTERN, Locale.US).format(value))
    /**
     * Each call creates its own SimpleDateFormat because that class is not thread-safe; text that
     * does not match the pattern throws ParseException.
     */
    override fun deserialize(decoder: Decoder): Date =
        SimpleDateFormat(PATTERN, Locale.US).parse(decoder.decodeString())!!
}
