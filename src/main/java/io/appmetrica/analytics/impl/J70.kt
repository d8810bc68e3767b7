/*
 * An ImageSpan that centres its drawable vertically on the text line and reserves `a` pixels
 * before and `b` pixels after it. When `c` is set, the drawable takes its alpha from the paint
 * colour.
 */
package io.appmetrica.analytics.impl

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ImageSpan

internal class J70(
    drawable: gS,
    val c: Boolean
) : ImageSpan(drawable) {

    var a: Int = 0
    var b: Int = 0

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getDrawable()
        canvas.save()
        val fontMetricsInt = paint.fontMetricsInt
        // The top is the font's vertical centre minus half the drawable height. With baseline
        // y=100, descent 10, ascent -30 and a drawable height of 20: 110 - 20 = 90 as the centre,
        // so the top is 80.
        val i5: Int =
            ((y + fontMetricsInt.descent) - ((fontMetricsInt.descent - fontMetricsInt.ascent) / 2)) - (drawable.bounds.height() / 2)
        if (a != 0) {
            canvas.translate(x + a.toFloat(), i5.toFloat())
        } else {
            canvas.translate(x, i5.toFloat())
        }
        if (c) {
            drawable.alpha = Color.alpha(paint.color)
        }
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fmi: FontMetricsInt?
    ): Int {
        val bounds = getDrawable().getBounds()
        if (fmi != null) {
            val fontMetricsInt: FontMetricsInt = paint.getFontMetricsInt()
            val fontHeight: Int = fontMetricsInt.bottom - fontMetricsInt.top
            val max = Math.max(fontHeight, bounds.bottom - bounds.top)
            // Grows the line to fit the taller of font and drawable around the font centre. With
            // top -40, bottom 10 and a drawable of 70: max is 70, ascent = -40+25-35 = -50 and
            // descent = 20.
            val ascent: Int = fontMetricsInt.top + (fontHeight / 2) - (max / 2)
            fmi.ascent = ascent
            val descent: Int = fontMetricsInt.top + (fontHeight / 2) + (max / 2)
            fmi.descent = descent
            fmi.top = ascent
            fmi.bottom = descent
        }
        // The reported advance includes both paddings, so surrounding text keeps clear of the
        // drawable.
        return a + bounds.width() + b
    }
}
