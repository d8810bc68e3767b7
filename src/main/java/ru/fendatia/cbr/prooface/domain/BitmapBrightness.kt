package ru.fendatia.cbr.prooface.domain

import android.graphics.Bitmap
import android.graphics.Color

object BitmapBrightness {
    // Averages the image to one pixel and returns it with its luma scaled to 0..200
    fun measureBrightness(image: Bitmap): Pair<Int, Float> {
        return try {
            val pixel = Bitmap.createScaledBitmap(image, 1, 1, false).getPixel(0, 0)
            val r = Color.red(pixel) / 255.0
            val g = Color.green(pixel) / 255.0
            val blue = Color.blue(pixel) / 255.0
            // Rec. 709 luma weights sum to 1, so white scores 200f and black 0f.
            Pair(pixel, 200f * (r * 0.2126 + g * 0.7152 + blue * 0.0722).toFloat())
        } catch (e: Exception) {
            // Any exception while scaling or reading yields pixel 0 and brightness 0f.
            Pair(0, 0f)
        }
    }
}
