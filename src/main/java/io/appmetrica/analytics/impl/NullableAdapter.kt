package io.appmetrica.analytics.impl

/**
 * Reads and writes values as JSON strings through the delegate, passing nulls through.
 */
class NullableAdapter<T>(
    private val delegate: JsonAdapter<T>
) : JsonAdapter<T>() {

    /**
     * The null token must be consumed so the reader moves past it.
     */
    override fun read(reader: JsonReader2): T? {
        return if (reader.peek() == JsonReader2.Token.NULL) {
            reader.nextNull<T>()
            null
        } else {
            // Non-null values are expected as JSON strings that the delegate parses.
            delegate.fromJson(reader.nextString())
        }
    }

    override fun write(writer: JsonWriter, value: T?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // The delegate's output is written as one string value.
            writer.value(delegate.toJson(value))
        }
    }
}
