/*
 * Reports how many bytes a bitmap's pixels take, falling back to an estimate from the pixel count
 * when the platform query throws.
 */
package io.appmetrica.analytics.impl

import android.graphics.Bitmap

object BitmapSizeUtils {
    fun getAllocationSize(bitmap: Bitmap): Int {
        // A recycled bitmap fails here with IllegalStateException before any size query.
        check(!bitmap.isRecycled) { "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}" }
        val allocationByteSize = try {
            bitmap.allocationByteCount
        } catch (e: Exception) {
            // Estimate from the pixel count and bytes per pixel of the config
            val size = bitmap.width * bitmap.height
            val bpp = when (bitmap.config) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565,
                Bitmap.Config.ARGB_4444 -> 2
                Bitmap.Config.RGBA_F16 -> 8
                // ARGB_8888
                else -> 4
            }
            // For example, a 100 x 50 RGB_565 bitmap gives 5000 pixels times 2, or 10000 bytes; a
            // null config lands in the 4-byte branch.
            size * bpp
        }

        return allocationByteSize
    }
}
