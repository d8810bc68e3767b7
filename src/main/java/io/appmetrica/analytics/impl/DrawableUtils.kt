/*
 * Turns any Drawable into a Bitmap at the drawable's intrinsic size. A BitmapDrawable reuses its
 * bitmap or rescales it. Any other drawable is drawn onto a new ARGB_8888 canvas.
 */
package io.appmetrica.analytics.impl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableUtils {

    fun toBitmap(drawable: Drawable): Bitmap {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        return if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
                ?: throw IllegalArgumentException("bitmap is null")
            // When the sizes already match, the drawable's own bitmap object is returned, not a
            // new one.
            if (width == bitmap.width && height == bitmap.height) {
                bitmap
            } else {
                Bitmap.createScaledBitmap(bitmap, width, height, true)
            }
        } else {
            val oldBounds = drawable.bounds
            val oldLeft = oldBounds.left
            val oldTop = oldBounds.top
            val oldRight = oldBounds.right
            val oldBottom = oldBounds.bottom

            // Drawables without an intrinsic size report -1, and createBitmap throws for
            // non-positive sizes.
            val bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
            drawable.setBounds(0, 0, width, height)

            val canvas = Canvas(bitmap)
            drawable.draw(canvas)

            // Restoring the saved bounds leaves the drawable positioned as the caller had it.
            drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
            bitmap
        }
    }
}
