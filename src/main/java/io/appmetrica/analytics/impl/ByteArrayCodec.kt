/*
 * Serializes a ByteArrayCollection as a sequence of single-byte elements. writeElement encodes the
 * first size bytes, one per index. readElement decodes one byte per index and appends it to a
 * growable ByteArrayBuilder. toBuilder starts a builder from existing storage so that decoding can
 * keep appending to it.
 */
package io.appmetrica.analytics.impl

internal class ByteArrayCodec(serializer: KSerializer<Byte>) : PrimitiveArraySerializer<ByteArrayCollection, ByteArrayBuilder, Byte>(serializer) {
    override fun getSerializedSize(array: ByteArrayCollection): Int = array.storage.size

    override fun readElement(decoder: BinaryReader, index: Int, builder: ByteArrayBuilder) {
        val value = decoder.readBytes(descriptor, index).readByte()
        // Capacity is ensured first because writing at buffer[size] fails when the builder is
        // already full.
        builder.ensureCapacity()
        builder.buffer[builder.size] = value
        builder.size += 1
    }

    override fun toBuilder(array: ByteArrayCollection): ByteArrayBuilder {
        val bytes = array.storage
        val builder = ByteArrayBuilder()
        builder.buffer = bytes
        builder.size = bytes.size
        // The builder starts on the collection's own array with size equal to its length, so room
        // is requested before any further byte is appended.
        builder.ensureCapacity(10)
        return builder
    }

    override fun getDefaultValue(): ByteArrayCollection =
        ByteArrayCollection(ByteArray(0))

    /**
     * size is used as the count to write, so it must not exceed the storage length, or
     * bytes[index] throws.
     */
    override fun writeElement(encoder: Encoder2, array: ByteArrayCollection, size: Int) {
        val bytes = array.storage
        for (index in 0 until size) {
            val elementEncoder = encoder.encodeElement(descriptor, index)
            val value = bytes[index]
            elementEncoder.encodeByte(value)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ByteArrayCodec(ByteElementSerializer)
    }
}
