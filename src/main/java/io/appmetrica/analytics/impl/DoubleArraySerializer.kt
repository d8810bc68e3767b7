/*
 * Serializes DoubleArray values through the primitive-array base class. Encoding writes each
 * double by its index. Decoding appends each double it reads to a DoubleArrayBuilder.
 */
package io.appmetrica.analytics.impl

internal class DoubleArraySerializer(primitiveSerializer: Deserializer<Double>) :
    PrimitiveArraySerializer<Double, DoubleArrayBuilder, DoubleArray>(primitiveSerializer) {
    companion object {
        val instance = DoubleArraySerializer(DoubleSerializer)
    }
    override fun empty(): DoubleArray = DoubleArray(0)
    override fun serializeContents(output: Encoder, content: DoubleArray, size: Int) {
        repeat(size) {
            output.encodeDoubleElement(descriptor, it, content[it])
        }
    }
    override fun collectionSize(content: DoubleArray): Int {
        return content.size
    }
    override fun collectionBuilder(content: DoubleArray): DoubleArrayBuilder {
        // The builder starts from the given array itself, with its full length as the count.
        return DoubleArrayBuilder().apply { values = content; count = content.size }
    }
    override fun decodeElement(
        decoder: BinaryReader,
        index: Int,
        builder: DoubleArrayBuilder
    ) {
        // The index goes only to the reader, and append stores values in the order they are
        // decoded.
        builder.append(decoder.readDouble(descriptor, index))
    }
}
