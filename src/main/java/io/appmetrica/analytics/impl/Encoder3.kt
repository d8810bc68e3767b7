/*
 * Declares write operations for primitives, strings and serializable values. beginStructure
 * returns an Encoder2 for a composite, encodeInline returns another Encoder3, and
 * encodeSerializableValue accepts any serializer of a supertype of T.
 */
package io.appmetrica.analytics.impl

interface Encoder3 {
    val serializersModule: ModuleRegistry

    fun beginStructure(descriptor: DataSchema): Encoder2

    fun endStructure()

    fun encodeByte(value: Byte)

    fun encodeBoolean(value: Boolean)

    fun encodeDouble(value: Double)

    fun encodeFloat(value: Float)

    fun encodeChar(value: Char)

    fun encodeElement(
        descriptor: DataSchema,
        index: Int
    )

    fun encodeInt(value: Int)

    fun encodeLong(value: Long)

    fun encodeShort(value: Short)

    fun <T> encodeSerializableValue(
        serializer: TypedSerializer<in T>,
        value: T
    )

    fun encodeString(value: String)

    fun encodeInline(descriptor: DataSchema): Encoder3
}
