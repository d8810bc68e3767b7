/*
 * Holds ten ints and marks each index that has been set as a bit in a.
 */
package io.appmetrica.analytics.impl

public class Ax1 {

    @JvmField
    var a: Int = 0 // slots with data
    @JvmField
    val b: IntArray = IntArray(10)

    public fun a(): Int {
        // 0x80 is 1 shl 7, so slot 7 is read only after it has been set; before that the method
        // returns 0xFFFF.
        return if (a and 0x80 != 0) b[7] else 0xFFFF
    }

    public fun b(index: Int, value: Int) {
        if (index in 0 until b.size) {
            a = a or (1 shl index)
            b[index] = value
        }
    }
}
