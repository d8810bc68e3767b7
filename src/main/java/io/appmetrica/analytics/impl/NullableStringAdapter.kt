/*
 * Wraps StringJson in a JSON adapter that also accepts and writes JSON null.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

public class NullableStringAdapter : TypeAdapter<String?>() {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): String? {
        // The null token is consumed with nextNull so the reader moves past it.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
            null
        } else {
            StringJson.read(reader)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: String?) {
        // Null becomes a JSON null, and any string goes to StringJson.
        if (value == null) {
            writer.nullValue()
        } else {
            StringJson.write(writer, value)
        }
    }
}
