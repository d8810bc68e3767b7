/*
 * Transforms a Bitmap for an ImageRequestSize, possibly to null, and reports a key.
 */
package io.appmetrica.analytics.impl

import android.graphics.Bitmap

interface BitmapTransformation {
    fun transform(input: Bitmap, size: ImageRequestSize): Bitmap?
    fun getTransformationKey(): String
}
