/*
 * Serializes LongArray values through the builder type aL0. g seeds a builder from an existing
 * array, f reads one long and appends it, and k writes the first size elements in order. d reports
 * the element count, and j supplies the empty array.
 */
package io.appmetrica.analytics.impl

class LongArrayAdapter(primitiveSerializer: VE0<Long>) : Db1<Long, LongArray, aL0>(primitiveSerializer) {

    companion object {

        @JvmField
        val instance = LongArrayAdapter(gL0.a)
    }

    override fun d(collection: LongArray): Int {

        return collection.size
    }

    override fun f(decoder: BinaryReader, index: Int, builder: aL0) {

        val value = decoder.readLong(
            b,
            index,
        )
        // make room for one more element before appending
        builder.setSize()
        // b is the next free slot, so the post-increment stores the value there and then advances
        // the count.
        builder.a[builder.b++] = value
    }

    override fun g(collection: LongArray): aL0 {

        val builder = aL0()
        // The builder reuses the given array and takes its full length as the count, so decoded
        // values are appended after the existing ones.
        builder.a = collection
        builder.b = collection.size
        builder.setSize(10)
        return builder
    }

    override fun j(): LongArray {

        return longArrayOf()
    }

    /**
     * Only indices below size are written, in ascending order, each passed along with its index.
     */
    override fun k(encoder: Encoder2, collection: LongArray, size: Int) {

        for (i in 0 until size) {

            encoder.writeLong(
                b,
                i,
                collection[i],
            )
        }
    }
}
