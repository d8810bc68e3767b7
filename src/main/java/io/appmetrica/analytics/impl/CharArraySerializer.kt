/*
 * Adapts the primitive-array serializer base to CharArray: it supplies an empty array, reports
 * array sizes, wraps an array in a CharArrayBuffer builder that receives chars read from a
 * BinaryReader, and writes chars out one by one.
 */
package io.appmetrica.analytics.impl

internal class CharArraySerializer(s: Deserializer) : PrimitiveArraySerializer(s) {
    
    override fun newEmptyArray(): Any {
        return CharArray(0)
    }
    
    override fun getSize(o: Any): Int {
        return (o as CharArray).size
    }
    
    override fun encode(reader: BinaryReader, i: Int, o: Any) {
        return (o as CharArrayBuffer).append(reader.readChar(descriptor, i))
    }
    
    override fun toBuilder(o: Any): Any {
        // The buffer takes over the given array itself, with capacity set to its length.
        return CharArrayBuffer().apply { charVector = o as CharArray; capacity = charVector.size }
    }
    
    override fun writeContents(encoder: Encoder2, o: Any, i: Int) {
        o as CharArray
        // Writes indexes 0 until i, so i must not exceed the array size.
        for (i2 in 0..<i) {
            encoder.writeChar(descriptor, i2, o[i2])
        }
    }

    internal companion object {
        val INSTANCE: CharArraySerializer = CharArraySerializer(CharSerializer)
    }
}
