/*
 * Serializes FloatArray values element by element, reading them into a FloatArrayBuffer.
 */
package io.appmetrica.analytics.impl

internal object FloatArrayCodec : PrimitiveArraySerializer<FloatArray, FloatArrayBuffer>(FloatSerializer) {
    override fun getSize(collection: FloatArray): Int {
        return collection.size
    }

    override fun readElement(reader: BinaryReader, index: Int, builder: FloatArrayBuffer) {
        val value = reader.readFloat(descriptor, index)
        PrimitiveArrayBuffer.ensureDefaultCapacity(builder)
        // Capacity is ensured before writing at position, which then advances by one.
        builder.buffer[builder.position++] = value
    }

    override fun toBuilder(collection: FloatArray): FloatArrayBuffer {
        val builder = FloatArrayBuffer()
        // The builder starts on the given array itself with position at its end, so reads append
        // after existing elements.
        builder.buffer = collection
        builder.position = collection.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun newEmpty(): FloatArray {
        return FloatArray(0)
    }

    override fun writeContents(writer: BinaryWriter, collection: FloatArray, size: Int) {
        // Only the first size elements are written, each with its index.
        for (i in 0 until size) {
            writer.writeFloat(descriptor, i, collection[i])
        }
    }
}
