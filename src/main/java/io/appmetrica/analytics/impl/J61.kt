/*
 * Stamps a photo file with a text overlay and writes it back to the same path as a JPEG. `a`
 * gathers the lines: coordinates from `b`, the current local time, the two meta strings, a value
 * from the `c` lookup, and one optional extra line. It then decodes the image, rotates it by the
 * EXIF orientation and draws the lines in the top-right corner with the shared paint `e`. Any
 * exception is logged and swallowed, so callers never see a failure.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import io.sentry.instrumentation.file.h
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import timber.log.Timber

internal class J61(
    val a_6: Context,
    val b: Vm0,
    val c: kn0,
    val d: Jm0
) : G61 {

    /**
     * Shared across calls, and `a` resets its text size each time. The black shadow keeps the
     * white text visible over light areas of the photo.
     */
    val e = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.RIGHT
        color = Color.WHITE
        setShadowLayer(3f, 0f, 0f, Color.BLACK)
    }

    override suspend fun a(photoPath: String, meta: G61.a) {
        try {
            val location = b.a()
            val garage = c.c(GetGeoZoneGroupUseCase.a(meta.c))
            // The element type is nullable, and joinToString renders a null entry as the text
            // "null" rather than dropping it.
            val writeTo = buildList<String?> {
                add("${location.n().g()}, ${location.n().h()}")
                add(
                    f.withZone(ZoneId.systemDefault())
                        .format(Instant.now())
                )
                add(meta.a)
                add(meta.b)
                add(garage.q())
                try {
                    // Inserted at index 1, so the final order is: coordinates, this value,
                    // timestamp, meta.a, meta.b, the `c` result. If the call throws, the caption
                    // simply has five lines.
                    add(1, Xe2.T(5000L, ms.n, I61(this@J61, null)) as String?)
                } catch (e: Exception) {
                    // The other lines are drawn without this one
                }
            }.joinToString("\n")
            val inputStream = cc0(photoPath)
            val orientation = inputStream.d(1, "Orientation")
            // EXIF orientation value to rotation in degrees
            val rotate = when (orientation) {
                3 -> 180f
                6 -> 90f
                8 -> 270f
                else -> 0f
            }
            val matrix = Matrix().apply {
                // Orientation 1 or any unlisted value maps to 0f, so rotating there would have no
                // effect anyway.
                if (orientation != 0) {
                    preRotate(rotate)
                }
            }
            val displayMetrics = a_6.resources.displayMetrics
            val density = displayMetrics.density

            // createBitmap with the matrix produces the rotated pixels. The ARGB_8888 copy is made
            // mutable because Canvas requires a mutable bitmap.
            BitmapFactory.decodeFile(photoPath).run {
                Bitmap.createBitmap(
                    this,
                    0,
                    0,
                    width,
                    height,
                    matrix,
                    true
                ).copy(Bitmap.Config.ARGB_8888, true)
            }.apply {
                val canvas = Canvas(this)
                // Padding is 8dp and text is 24dp; at density 2.0 that gives 16px of padding and
                // 48px text.
                val safeAreaPadding = density * 8.0f
                e.textSize = density * 24.0f
                // Wrap width is the bitmap width minus padding on both sides, for example 1080 -
                // 2*16 = 1048px.
                StaticLayout.Builder.obtain(
                    writeTo,
                    0,
                    writeTo.length,
                    e,
                    (canvas.width - safeAreaPadding * 2.0f).toInt()
                ).build().apply {
                    canvas.save()
                    // Origin moves to the top-right corner, inset by the padding; with the paint's
                    // right alignment the lines end at that edge.
                    canvas.translate(canvas.width.toFloat() - safeAreaPadding, safeAreaPadding)
                    draw(canvas)
                    canvas.restore()
                }
            }.let { bitmap ->
                ByteArrayOutputStream().use { stream ->
                    h.a.d(photoPath, FileOutputStream(photoPath)).use {
                        // Encoding into memory finishes before the bytes are written. The source
                        // was fully decoded earlier, so opening the same path for output does not
                        // disturb the image being drawn.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                        it.write(stream.toByteArray())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e, "Failed to draw meta on photo")
        }
    }

    companion object {
        /**
         * Formats local date and time followed by a numeric zone offset such as +0300, using the
         * system zone that `a` applies.
         */
        @JvmField
        val f: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssZ")
    }
}
