/*
 * An array that grows when written past its end by swapping in a larger AtomicReferenceArray
 * behind a volatile reference. Reads past the end give null.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.atomic.AtomicReferenceArray

class GrowableArray<T>(initialSize: Int) {

    @Volatile
    private var array = AtomicReferenceArray<T>(initialSize)

    fun size(): Int = array.length()

    operator fun get(index: Int): T? {
        // Reading the reference once keeps the bounds check and the lookup on the same array.
        val array = this.array

        return if (index < array.length()) {
            array.get(index)
        } else {
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun set(index: Int, value: ItemPool.Item) {
        val currentArray = this.array
        val length = currentArray.length()
        if (index < length) {
            currentArray.set(index, value as T)
        } else {
            // The new length is the larger of index + 1 and twice the old length. With length 4,
            // index 5 gives 8 and index 10 gives 11.
            var newLength = index + 1

            newLength = if (newLength < length * 2) {
                length * 2
            } else {
                newLength
            }

            val newArray = AtomicReferenceArray<T>(newLength)
            for (i in 0 until length) {
                newArray.set(i, currentArray.get(i))
            }
            newArray.set(index, value as T)
            array = newArray
        }
    }
}
