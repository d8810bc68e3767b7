package ru.fendatia.ml.autocapture

import android.graphics.Bitmap
import ru.fendatia.cbr.prooface.domain.ImageLuminance

/**
 * Decides whether a camera frame is fit to be taken on its own: lit well enough to read, and not
 * washed out.
 */
class AutoCaptureEngine private constructor(
    private val minLuminance: Float,
    private val maxLuminance: Float,
) {
    fun detect(frame: Bitmap): Boolean = ImageLuminance.measureLuminance(frame).second in minLuminance..maxLuminance

    companion object {
        fun create(): AutoCaptureEngine = AutoCaptureEngine(40f, 180f)
    }
}
