/*
 * Builds a copy of a bitmap with its four corners rounded by separate radii. The output size comes
 * from the request size or from the source bitmap. The source is scaled and centred through a
 * shader, then drawn as a rounded path onto a new transparent bitmap. The string key and
 * equals/hashCode depend only on the four radii, so instances with equal radii are
 * interchangeable.
 */
package io.appmetrica.analytics.impl

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader

/**
 * The radius fields map to the corners through the radii array in a(): a is top-left, b is
 * top-right, d is bottom-right and c is bottom-left.
 */
class Wr1(
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float
) : PJ1 {

    @JvmField
    val e: String

    /**
     * All radii are zero here, so the drawn path is a plain rectangle.
     */
    constructor() : this(0f, 0f, 0f, 0f)

    init {
        // A negative radius makes require throw IllegalArgumentException, so no instance can hold
        // one.
        require(a >= 0 && b >= 0 && c >= 0 && d >= 0) {
            "All radii must be >= 0."
        }
        // With radii 4,4,0,0 the key is the class name followed by "-4.0,4.0,0.0,0.0", because
        // Float values print with a decimal part.
        e = (Wr1::class.java.name + '-'.toString() + a + ',' + b + ',' + c + ',' + d)
    }

    override fun a(bitmap: Bitmap, size: mA1): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // If only one dimension is a P50.a, the other is passed as Int.MIN_VALUE, and both sides
        // are then scaled by the single factor Ls2.i returns.
        val (w, h) = if (size == mA1.c) {
            bitmap.width to bitmap.height
        } else {
            val width = size.a
            val height = size.b_4
            if (width is P50.a && height is P50.a) {
                width.a to height.a
            } else {
                val widthPx = if (width is P50.a) width.a else Int.MIN_VALUE
                val heightPx = if (height is P50.a) height.a else Int.MIN_VALUE
                val scale = Ls2.i(bitmap.width, bitmap.height, widthPx, heightPx, Bt1.FILL)
                (uQ0.a(bitmap.width * scale) to uQ0.a(scale * bitmap.height))
            }
        }

        // Bitmap.config can be null, so ARGB_8888 is used then; it keeps an alpha channel for the
        // transparent corners.
        val bitmapConfig = bitmap.config ?: Bitmap.Config.ARGB_8888
        val safeBitmap = Bitmap.createBitmap(w, h, bitmapConfig)

        val canvas = Canvas(safeBitmap)
        // Clearing first means everything outside the rounded path stays fully transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val transformation = Matrix()
        // The matrix scales the source by factor and then shifts it so it is centred; with factor
        // 1, a 100x50 source into 50x50 gives dx = (50-100)/2 = -25, cropping 25 px from each
        // side.
        val factor = Ls2.i(bitmap.width, bitmap.height, w, h, Bt1.FILL).toFloat()
        val dx = (w - bitmap.width * factor) / 2
        val dy = (h - bitmap.height * factor) / 2
        transformation.setTranslate(dx, dy)
        transformation.preScale(factor, factor)

        // CLAMP repeats the edge pixels wherever the scaled source does not reach the canvas.
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(transformation)
        paint.setShader(shader)

        // addRoundRect reads x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left.
        val radii = floatArrayOf(
            a, a,
            b, b,
            d, d,
            c, c
        )
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)

        return safeBitmap
    }

    override fun b(): String = e

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Wr1) return false

        return a == other.a
                && b == other.b
                && c == other.c
                && d == other.d
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        result = 31 * result + c.hashCode()
        result = 31 * result + d.hashCode()
        return result
    }
}
