/*
 * Serializes a collection by writing each element through a single element serializer inside one
 * structure. On reading, elements come back one index at a time and are handed to a builder, which
 * subclasses fill through setElement.
 */
package io.appmetrica.analytics.impl

abstract class ElementCollectionSerializer<Element, Collection, Builder>(
    @JvmField val elementSerializer: Deserializer<Element>
) : CollectionSerializer<Element, Collection, Builder>() {

    override fun readElement(
        decoder: BinaryReader, index: Int, builder: Builder
    ) {
        setElement(
            index,
            builder,
            decoder.readObject(
                descriptor,
                index,
                elementSerializer,
                null
            )
        )
    }

    override fun serialize(encoder: ValueEncoder, value: Collection) {
        val size = collectionSize(value)
        val composite = (encoder as StreamingEncoder).beginStructure(descriptor)
        val iterator = collectionIterator(value)
        // The loop is driven by the precomputed size, not by hasNext, so collectionSize must match
        // the number of items collectionIterator yields.
        for (index in 0 until size) {
            composite.encodeSerializableElement(
                descriptor,
                index,
                elementSerializer,
                iterator.next()
            )
        }
        composite.endStructure()
    }

    abstract fun setElement(index: Int, builder: Builder, element: Element)
}
