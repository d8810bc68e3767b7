/*
 * Serializer for object arrays built on the collection serializer. Encoding iterates the array
 * directly. Decoding fills an ArrayList builder and then copies it into a new array of the runtime
 * element class. The element class provider must be a ClassRef, because its target type sets the
 * new array's type.
 */
package io.appmetrica.analytics.impl

class ObjectArraySerializer<ElementKlass, Element : ElementKlass?>(
    @JvmField val elementClass: TypedClassProvider<ElementKlass>,
    elementSerializer: ValueSerializer<Element>
) : CollectionSerializer2<Element?, Array<Element?>, java.util.ArrayList<Element?>>(elementSerializer) {
    override val descriptor: DataSchema = ArrayDescriptor(elementSerializer.descriptor, 0)

    override fun collectionIterator(collection: Array<Element?>): Iterator<Element?> {
        return ObjectArrayIterator(collection)
    }

    override fun collectionSize(collection: Array<Element?>): Int {
        return collection.size
    }

    override fun toBuilder(collection: Array<Element?>): java.util.ArrayList<Element?> {
        return java.util.ArrayList(collection.toList())
    }

    override fun builderSize(builder: java.util.ArrayList<Element?>): Int {
        return builder.size
    }

    override fun setElement(index: Int, builder: java.util.ArrayList<Element?>, element: Element) {
        // Inserts at index and shifts later elements, so each index must be at most the current
        // size or ArrayList throws.
        builder.add(index, element)
    }

    override fun createBuilder(): java.util.ArrayList<Element?> {
        return java.util.ArrayList<Element?>()
    }

    override fun buildCollection(builder: java.util.ArrayList<Element?>): Array<Element?> {
        // The array is sized to the builder, so toArray fills it in place.
        return builder.toArray(
            java.lang.reflect.Array.newInstance((elementClass as ClassRef).targetType, builder.size) as Array<Element?>
        )
    }
}
