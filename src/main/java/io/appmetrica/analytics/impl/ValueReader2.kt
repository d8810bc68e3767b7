/*
 * Declares a reader for booleans, numbers, chars and strings, plus inline and serializable values,
 * a schema lookup, nested block opening and a check for whether a value is present.
 */
package io.appmetrica.analytics.impl

public interface ValueReader2 {

    public fun readBoolean(): Boolean

    public fun readByte(): Byte

    public fun readShort(): Short

    public fun readInt(): Int

    public fun readLong(): Long

    public fun readChoice(choiceDescriptor: DataSchema): Int

    public fun readFloat(): Float

    public fun readDouble(): Double

    public fun readChar(): Char

    public fun readString(): String

    /**
     * Returns another ValueReader2, so an inline value is read through the same set of calls.
     */
    public fun readInline(descriptor: DataSchema): ValueReader2

    /**
     * The type of the result is set by the deserializer that is passed in.
     */
    public fun <T> readSerializable(deserializer: PayloadDeserializer<T>): T

    public fun getSchema(): ModuleRegistry

    public fun beginBlock(schema: DataSchema): BinaryReader

    public fun hasValue(): Boolean
}
