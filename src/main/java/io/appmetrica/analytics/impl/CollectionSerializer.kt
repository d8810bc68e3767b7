/*
 * Decodes a collection by filling a builder that subclasses supply, one element at a time, and
 * then turning the builder into the result. Subclasses also give sizing, iteration and per-element
 * reading.
 */
package io.appmetrica.analytics.impl

abstract class CollectionSerializer<Element, Collection, Builder> internal constructor() : Deserializer<Collection> {
    override fun deserialize(c: ValueReader2): Collection {
        return decode(c)
    }

    fun decode(c: ValueReader2): Collection {
        val builder = createBuilder()
        // Element indexes from the reader are offset by the builder's starting size, so a builder
        // that already holds 3 items gets tag 0 at index 3.
        val position = builderSize(builder)
        val dec = c.beginBlock(descriptor)
        // читаем элементы, пока декодер не вернёт -1
        while (true) {
            val index = dec.readTag(descriptor)
            if (index == -1) break
            readElement(dec, position + index, builder)
        }
        dec.closeStructure(descriptor)
        return buildCollection(builder)
    }

    abstract fun collectionIterator(collection: Collection): Iterator<Element>

    abstract fun collectionSize(collection: Collection): Int

    abstract fun builderSize(builder: Builder): Int

    abstract fun createBuilder(): Builder

    abstract fun toBuilder(collection: Collection): Builder

    abstract fun buildCollection(builder: Builder): Collection

    abstract fun readElement(reader: BinaryReader, index: Int, builder: Builder)
}
