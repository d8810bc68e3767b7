/*
 * XORs each byte of an okio buffer with a repeating mask, walking the buffer segment by segment
 * through an UnsafeCursor.
 */
package io.appmetrica.analytics.impl

import kotlin.experimental.xor
import okio.Buffer

object XorCipherUtils {
    fun Buffer.UnsafeCursor.applyXorMask(array: ByteArray) {
        var partIndex = 0
        val partSize = array.size

        while (true) {
            val segmentSize = end - start
            val dataSource = data

            if (dataSource != null) {
                for (i in start until end) {
                    // partIndex carries over between segments. For example, a 4-byte mask over
                    // segments of 6 and 3 bytes uses mask indices 0,1,2,3,0,1 and then 2,3,0.
                    val maskIndex = partIndex % partSize
                    dataSource[i] =
                        dataSource[i].xor(array[maskIndex])
                    partIndex = maskIndex + 1
                }
            }

            if (offset == buffer!!.size) {
                error("no more bytes")
            }

            // An offset of -1 maps to 0, so the first seek lands at the start of the buffer. seek
            // returns -1 once the offset reaches the end of the buffer, which ends the loop.
            val nextOffset = when (offset) {
                -1L -> 0L
                else -> offset + segmentSize
            }

            if (seek(nextOffset) == -1) {
                break
            }
        }
    }
}
