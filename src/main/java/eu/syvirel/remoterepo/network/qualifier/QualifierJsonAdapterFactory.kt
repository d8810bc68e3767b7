/*
 * Builds Moshi adapters for fields that carry one qualifier: three date forms kept as strings,
 * JsonableData unwrapping JSON sent inside a string, and StringableData keeping raw JSON as text.
 * The date branches share text(), and every adapter is wrapped null-safe.
 */
package eu.syvirel.remoterepo.network.qualifier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import okio.Buffer
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.lang.reflect.Type
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Adapters for the models' qualifiers: the date formats, JSON sent as text (JsonableData) and any
 * JSON kept as text (StringableData).
 */
class QualifierJsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Only exactly one annotation is handled; none, several or an unknown one returns null, so
        // Moshi asks its other factories.
        val adapter: JsonAdapter<*> = when (val qualifier = annotations.singleOrNull()) {
            is DateTimeComponentsFormattable -> text({ s ->
                OffsetDateTime.parse(s, qualifier.format.dateTimeFormat()).toInstant()
            }) { v: Instant -> qualifier.format.dateTimeFormat().format(v.atOffset(ZoneOffset.UTC)) }

            is LocalDateTimeFormattable -> text({ s ->
                java.time.LocalDateTime.parse(s, qualifier.format.dateTimeFormat()).toKotlinLocalDateTime()
            }) { v: kotlinx.datetime.LocalDateTime -> qualifier.format.dateTimeFormat().format(v.toJavaLocalDateTime().atOffset(ZoneOffset.UTC)) }

            is DateTimeFormattable -> text({ s -> DateTime.parse(s, DateTimeFormat.forPattern(qualifier.format)) }) { v: DateTime ->
                v.toString(qualifier.format)
            }

            is JsonableData -> {
                val delegate = moshi.adapter<Any>(qualifier.type.java)
                object : JsonAdapter<Any>() {
                    // Both forms are accepted: a string holding {"a":1} is parsed by the delegate
                    // as JSON text, and an object {"a":1} is read as it stands.
                    override fun fromJson(reader: JsonReader): Any? =
                        if (reader.peek() == JsonReader.Token.STRING) delegate.fromJson(reader.nextString())
                        else delegate.fromJson(reader)

                    // Writing always emits the string form; let { } turns the writer's result into
                    // the Unit the override needs.
                    override fun toJson(writer: JsonWriter, value: Any?) = writer.value(delegate.toJson(value)).let { }
                }
            }

            is StringableData -> object : JsonAdapter<String>() {
                // A string comes back unchanged; any other value, say [1,2], comes back as its
                // JSON text "[1,2]".
                override fun fromJson(reader: JsonReader): String? =
                    if (reader.peek() == JsonReader.Token.STRING) reader.nextString()
                    else reader.nextSource().use { it.readUtf8() }

                override fun toJson(writer: JsonWriter, value: String?) {
                    // The text is parsed and written as a JSON value, so "[1,2]" goes out as an
                    // array, not a string.
                    writer.jsonValue(JsonReader.of(Buffer().writeUtf8(value!!)).readJsonValue())
                }
            }

            else -> return null
        }
        // nullSafe handles JSON null and null values itself, so the adapters above never get null
        // and may use !!.
        return adapter.nullSafe()
    }

    private fun <T> text(parse: (String) -> T, format: (T) -> String) = object : JsonAdapter<T>() {
        override fun fromJson(reader: JsonReader): T = parse(reader.nextString())
        override fun toJson(writer: JsonWriter, value: T?) {
            writer.value(format(value!!))
        }
    }
}
