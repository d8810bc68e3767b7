/*
 * Writes a map as one flat run of alternating key and value elements and reads it back into a
 * mutable builder. serialize walks the entries from collectionIterator, writes each key at index i
 * and its value at i + 1 inside a single structure, and then ends that structure. readElement
 * takes a key's index, decodes the key, requires the next tag to be the value slot, and puts the
 * pair into the builder.
 */
package io.appmetrica.analytics.impl

import org.jetbrains.annotations.NotNull

abstract class AbstractMapSerializer<Key, Value, Collection, Builder : MutableMap<Key, Value>>(
    @NotNull
    val keySerializer: Deserializer<Key>,
    @NotNull
    val valueSerializer: Deserializer<Value>
) : CollectionSerializer<Map.Entry<Key, Value>, Collection, Builder>() {
    final override fun readElement(decoder: BinaryReader, i: Int, map: Builder) {
        val key2 = decoder.readObject(getDescriptor(), i, keySerializer, null)
        val tagFromResults = decoder.readTag(getDescriptor())
        // A pair always occupies two consecutive indices, so a key read at index 4 needs a value
        // tag of 5; any other tag throws.
        if (tagFromResults != i + 1) {
            throw IllegalArgumentException(
                "Value must follow key in a map, index for key: " + i + ", returned index for value: " +
                        tagFromResults
            )
        }
        val objFinal =
        if (map.containsKey(key2)) {
            // For a key already in the builder whose value descriptor kind is not a SerialKind,
            // the existing value is handed to readObject as the previous value; otherwise the
            // value is read with no previous value.
            if (valueSerializer.getDescriptor().getKind() !is SerialKind) {
                val key3 = map.getValue(key2)
                val obj4 = decoder.readObject(
                    getDescriptor(),
                    tagFromResults,
                    valueSerializer,
                    key3
                ) as Value
                obj4
            } else {
                val obj5 = decoder.readObject(getDescriptor(), tagFromResults, valueSerializer, null) as Value
                obj5
            }
        } else {
            val obj6 = decoder.readObject(getDescriptor(), tagFromResults, valueSerializer, null) as Value
            obj6
        }
        // With a repeated key, put keeps only the value read last.
        map.put(key2, objFinal)
    }

    final override fun serialize(@NotNull encoder: Encoder3, collection: Collection) {
        val iSizeHint = collectionSize(collection)
        val descriptor = getDescriptor()
        val structure = (encoder as StructuredEncoder).beginStructure(descriptor)
        val entryIterator = collectionIterator(collection)
        var i = 0
        while (true) {
            if (!entryIterator.hasNext()) {
                break
            }
            val entry = entryIterator.next()
            val descriptor2 = getDescriptor()
            val i2 = i + 1
            structure.writeElement(descriptor2, i, keySerializer, entry.key)
            structure.writeElement(
                getDescriptor(),
                i2,
                valueSerializer,
                entry.value
            )
            // Advances by two per entry, so the first entry uses indices 0 and 1 and the second
            // uses 2 and 3.
            i = i2 + 1
        }
        structure.endStructure()
    }
}
