/*
 * Builds a bit set with one bit per schema element. The first 64 positions live in one Long and
 * the rest in a LongArray. Positions beyond the element count start as one.
 */
package io.appmetrica.analytics.impl

internal class BitMask(
    private val layout: DataSchema,
    private val callback: BitMaskCallback,
) {
    private var bits: Long = 0L
    private val words: LongArray

    init {
        val count = layout.elementCount()
        // Bits at positions past the element count are preset.
        if (count <= 64) {
            words = EMPTY_LONG_ARRAY
            // A shift by 64 wraps to a shift of 0 and would set every bit, so exactly 64 elements
            // start at zero; 3 elements give all ones above bit 2.
            bits = if (count == 64) 0L else (-1L shl count)
        } else {
            bits = 0L
            // For 130 elements, size is 2, covering 64 + 128 bits; shl 130 wraps to shl 2, which
            // presets bits 130 and up of the last word.
            val size = (count - 1) ushr 6
            words = LongArray(size)
            if ((count and 63) != 0) {
                words[size - 1] = -1L shl count
            }
        }
    }

    private companion object {
        val EMPTY_LONG_ARRAY = LongArray(0)
    }
}
