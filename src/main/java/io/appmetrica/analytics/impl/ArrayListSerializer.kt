/*
 * Supplies the ArrayList hooks that ListSerializerBase calls: a fresh builder, its size, copying
 * or reusing a list, and insertion by index. The descriptor comes from the element deserializer.
 */
package io.appmetrica.analytics.impl

class ArrayListSerializer<E>(ve: Deserializer<E>) :
    ListSerializerBase<E, ArrayList<E>, ArrayList<E>>(ve) {

    override val descriptor: DataSchema = ListDescriptor(ve.descriptor)

    override fun builder(): ArrayList<E> = arrayListOf()

    override fun builderSize(builder: ArrayList<E>): Int = builder.size

    /**
     * Copies the list so the input stays unchanged, whereas asBuilder hands back the same
     * instance.
     */
    override fun toBuilder(v: ArrayList<E>): ArrayList<E> = ArrayList(v)

    override fun asBuilder(v: ArrayList<E>): ArrayList<E> = v

    override fun insertElement(builder: ArrayList<E>, index: Int, value: E) {
        builder.add(index, value)
    }
}
