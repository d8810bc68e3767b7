/*
 * Serializes a LinkedHashSet element by element with the given element serializer, so iteration
 * order is kept.
 */
package io.appmetrica.analytics.impl

class LinkedHashSetSerializer<E>(eSerializer: KSerializer<E>) :
    CollectionSerializer<E, LinkedHashSet<E>?, LinkedHashSet<E>>(eSerializer) {
    override val descriptor: SerialDescriptor = CollectionDescriptor(eSerializer.descriptor)
    /**
     * obj must not be null; the !! throws NullPointerException otherwise.
     */
    override fun lengthSize(obj: LinkedHashSet<E>?): Int {
        return obj!!.size
    }

    override fun createBuilder(): LinkedHashSet<E> {
        return LinkedHashSet()
    }

    override fun toBuilder(obj: LinkedHashSet<E>?): LinkedHashSet<E> {
        return LinkedHashSet(obj as Collection<E>?)
    }

    override fun build(obj: LinkedHashSet<E>?): LinkedHashSet<E>? {
        return obj
    }

    /**
     * The index is ignored, and add skips an element that is already present, so duplicate input
     * elements shrink the decoded set.
     */
    override fun append(obj: LinkedHashSet<E>?, id: Int, block: E) {
        obj!!.add(block)
    }
}
