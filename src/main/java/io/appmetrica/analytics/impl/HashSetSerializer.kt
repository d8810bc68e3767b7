/*
 * Serializes a HashSet one element at a time through CollectionLikeSerializer. Decoding creates a
 * builder, inserts each decoded element, and returns that same builder as the result.
 */
package io.appmetrica.analytics.impl

import java.util.HashSet

internal class HashSetSerializer<E>(
    elementSerializer: KSerializer<E>,
) : CollectionLikeSerializer<E, HashSet<E>, HashSet<E>>(elementSerializer) {

    override val descriptor: SerialDescriptor = HashSetClassDesc(elementSerializer.descriptor, 1)

    override fun createBuilder(): HashSet<E> = HashSet()

    override fun sizeOf(collection: HashSet<E>) = collection.size

    /**
     * The copy lets decoding add to an existing set without changing the original.
     */
    override fun toBuilder(collection: HashSet<E>): HashSet<E> = HashSet(collection)

    override fun toCollection(builder: HashSet<E>): HashSet<E> = builder

    /**
     * The index is ignored and duplicates collapse, so the decoded set can hold fewer elements
     * than were encoded.
     */
    override fun insert(index: Int, builder: HashSet<E>, element: E) {
        builder.add(element)
    }
}
