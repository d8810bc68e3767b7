/*
 * Serializes ULongArrayCollection element by element as 64-bit longs through inline element
 * encoders and decoders. On reading, each long is converted to ULong and appended to a
 * LongArrayBuilder2, and an empty collection is backed by a zero-length LongArray.
 */
package io.appmetrica.analytics.impl

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

internal object LongArrayAdapter2 : PrimitiveArraySerializer<
    ULong,
    ULongArrayCollection,
    LongArrayBuilder2>
    (LongAdapter2) {
    override fun LongArrayBuilder2.readElement(
        decoder: CompositeDecoder,
        index: Int,
    ) {
        val value = decoder.decodeInlineElement(
            descriptor = descriptor,
            index = index
        ).decodeLong()
        // toULong keeps all 64 bits, so a stored -1 reads back as ULong.MAX_VALUE.
        @OptIn(ExperimentalUnsignedTypes::class)
        val unsignedValue = value.toULong()
        appendUnsigned(
            unsignedValue
        )
    }

    override fun ULongArrayCollection.toBuilder(): LongArrayBuilder2 = LongArrayBuilder2(
        this.storage
    )

    override fun empty(): ULongArrayCollection = @OptIn(ExperimentalUnsignedTypes::class) ULongArrayCollection(
        LongArray(0)
    )

    override fun collectionSize(collection: ULongArrayCollection): Int =
        collection.storage.size

    override fun writeContent(encoder: CompositeEncoder, content: ULongArrayCollection, size: Int) {
        // Only the first size elements of storage are written, in index order.
        for (i in 0 until size) {
            val value = content.storage[i]
            @OptIn(ExperimentalUnsignedTypes::class)
            encoder.encodeInlineElement(descriptor, i).encodeLong(
                value.toLong()
            )
        }
    }
}
