/*
 * Static helpers that copy ranges between arrays with System.arraycopy, fill an array with one
 * value and box a DoubleArray. Copy ranges are half-open: startIndex is included and endIndex is
 * not, so endIndex minus startIndex elements move.
 */
package io.appmetrica.analytics.impl

import java.util.Arrays

open class ArrayUtils : ArraysBase {
    constructor() : super(0)

    /**
     * The argument is ignored; both constructors pass 0 to ArraysBase.
     */
    constructor(ignored: Int) : super(0)

    companion object {
        @JvmStatic
        fun copyInts(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyObjects(destinationOffset: Int, startIndex: Int, endIndex: Int, source: Array<Any?>, destination: Array<Any?>) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyObjectsWithFlags(startIndex: Int, endIndex: Int, mask: Int, source: Array<Any?>, destination: Array<Any?>) {
            var start = startIndex
            // Bit 4 of mask resets the start to 0 and bit 8 moves the end to source.size. For
            // example, mask 12 copies the whole source into destination from index 0.
            if ((mask and 4) != 0) start = 0
            val end = if ((mask and 8) != 0) source.size else endIndex
            System.arraycopy(source, start, destination, 0, end - start)
        }

        @JvmStatic
        fun copyBytes(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, 0, endIndex - startIndex)
        }

        @JvmStatic
        fun fillWith(objArr: Array<Any?>, bracketedString: BracketedString) {
            Arrays.fill(objArr, 0, objArr.size, bracketedString)
        }

        @JvmStatic
        fun boxDoubles(values: DoubleArray): Array<Double?> {
            // Each element is boxed into a new array of the same length, so an empty input gives
            // an empty array.
            val array = arrayOfNulls<Double>(values.size)
            var i = 0
            val length = values.size
            while (i < length) {
                array[i] = values[i]
                i++
            }
            return array
        }
    }
}
