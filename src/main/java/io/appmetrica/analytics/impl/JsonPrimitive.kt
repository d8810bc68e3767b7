/*
 * Abstract JSON primitive whose toString is its content. Subclasses supply content and isQuoted,
 * and serialization goes through JsonPrimitiveSerializer.
 */
package io.appmetrica.analytics.impl

@SerializableWith(with = JsonPrimitiveSerializer::class)
abstract class JsonPrimitive : SerializableValue() {

    abstract val content: String

    public override fun toString(): String = content

    abstract val isQuoted: Boolean

    public companion object {
        fun serializer(): Deserializer<JsonPrimitive> = JsonPrimitiveSerializer
    }
}
