/*
 * Growable byte buffer used to build arrays. buffer must be assigned before use, size counts the
 * filled bytes, and getArray wraps a copy of only those bytes.
 */
package io.appmetrica.analytics.impl

class cM1 : ArrayBuilder() {

    lateinit var buffer: ByteArray

    @JvmField
    var size: Int = 0

    override fun getArray(): Any {

        return ByteArrayCollection(
            buffer.copyOf(
                size,
            ),
        )
    }

    override fun setSize(size: Int) {

        // The buffer grows only when it is too small, to the larger of the request and double its
        // length; for example, length 8 asked for 10 becomes 16, and asked for 20 becomes 20.
        if (buffer.size < size) {

            buffer = buffer.copyOf(
                maxOf(
                    size,
                    2 * buffer.size,
                ),
            )
        }
    }

    override fun getSize(): Int {

        return size
    }
}
