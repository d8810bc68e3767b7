/*
 * Shrinks a bitmap to one pixel and turns that pixel's color into a luminance score, returned with
 * the color.
 */
package ru.fendatia.cbr.prooface.domain

import android.graphics.Bitmap
import android.graphics.Color

object ImageLuminance {

    fun measureLuminance(image: Bitmap): Pair<Int, Float> {

        val luminance: Float
        val color: Int

        try {

            val newBitmap = Bitmap.createScaledBitmap(image, 1, 1, false)

            color = newBitmap.getPixel(0, 0)

            val r = Color.red(color) / 255.0
            val g = Color.green(color) / 255.0
            val b = Color.blue(color) / 255.0

            // Rec. 709 luma weights scaled by 200: white gives 200, black 0.
            luminance = 200f * (0.2126 * r + 0.7152 * g + 0.0722 * b).toFloat()

        } catch (e: Exception) {

            // Any failure reports black with zero luminance.
            return Pair(0x000000, 0.0f)
        }

        return Pair(color, luminance)
    }
}
