/*
 * Concatenates two slots into one DoubleArray, where a null chunk stands for the single value at
 * the same index of tail.
 */
package io.appmetrica.analytics.impl

@PublishedApi
internal class DoubleArrayBuilder2 {

    @PublishedApi
    internal val chunks = arrayOfNulls<Any?>(2)
    val tail: DoubleArray = DoubleArray(2)
    @PublishedApi internal var size: Int = 0

    fun toArray(): DoubleArray {
        var size = 0
        for (chunk in chunks) {
            size += chunk?.let{ (it as DoubleArray).size } ?: 1
        }
        val result = DoubleArray(size)
        // Here tail is the next unread index of this.tail, and chunk is the write offset into
        // result.
        var tail = 0
        var chunk = 0
        for (i in 0..1) {
            val array = chunks[i] ?: continue
            // E.g. chunks [null, c] with c of size 2: size is 1+2=3, tail[0] is written first and
            // c follows.
            if (tail < i) {
                val copied = i-tail
                System.arraycopy(this.tail, tail, result, chunk, copied)
                chunk += copied
            }
            (array as DoubleArray).also {
                System.arraycopy(it, 0, result, chunk, it.size)
                chunk += it.size
            }
            tail = i+1
        }
        // Copy trailing elements
        if (tail < 2) {
            System.arraycopy(this.tail, tail, result, chunk, 2-tail)
        }
        return result
    }
}
