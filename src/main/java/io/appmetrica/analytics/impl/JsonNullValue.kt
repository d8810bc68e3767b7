/*
 * A singleton JSON primitive standing for null: its content is the unquoted text null, and it
 * serializes through JsonNullSerializer.
 */
package io.appmetrica.analytics.impl

@Serializable(with = JsonNullSerializer::class)
public object JsonNullValue: JsonPrimitive() {
    override val isQuoted: Boolean get() = false
    override val content: String get() = "null"
    public fun serializer(): KSerializer<JsonNullValue> = JsonNullSerializer
}
