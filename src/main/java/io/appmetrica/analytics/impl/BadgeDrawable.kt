/*
 * Draws a notification badge as a filled error-colored dot ringed in white, near the top corner of
 * an icon. BadgeAttacher puts the badge into the R.id.ic_badge layer of a LayerDrawable, reusing
 * an existing BadgeDrawable there so only its visibility changes.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import ru.belkacar.belkacar.R

internal object BadgeAttacher {
    /**
     * Does nothing when drawable is null or not a LayerDrawable; when the layer already holds a
     * BadgeDrawable, its original radius and offsets are kept and the passed ones are ignored.
     */
    fun attach(
        context: Context,
        drawable: Drawable?,
        visible: Boolean,
        radius: Int,
        inset: Int,
        offsetY: Int,
        offsetX: Int
    ) {
        (drawable as? LayerDrawable)
            ?.let {
                val badgeDrawable = it.findDrawableByLayerId(R.id.ic_badge) as? BadgeDrawable
                        ?: BadgeDrawable(context, radius, inset, offsetY, offsetX)
                badgeDrawable.visible = visible
                badgeDrawable.invalidateSelf()
                // Mutating before replacing the layer keeps the change from reaching other
                // drawables that share this one's constant state.
                it.mutate()
                it.setDrawableByLayerId(R.id.ic_badge, badgeDrawable)
            }
    }
}

internal class BadgeDrawable(
    context: Context,
    val radius: Int,
    val inset: Int,
    val offsetY: Int,
    val offsetX: Int
) : Drawable() {

    private val isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    private val backgroundPaint = Paint().apply {
        color = context.getColor(R.color.color_white)
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val errorPaint = Paint().apply {
        color = context.getColor(R.color.color_error)
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    var visible = true

    override fun draw(canvas: Canvas) {
        if (visible) {
            // Example: bounds.right 100, bounds.top 0, inset 6, offsetX 2, offsetY 1 gives center
            // (96, 5); in RTL x is 6 - 2 = 4, counted from 0 rather than bounds.left.
            val centerX: Float = (if (isRtl) inset - offsetX else bounds.right - (inset - offsetX)).toFloat()
            val centerY: Float = (bounds.top - offsetY + inset).toFloat()
            // The white circle is radius pixels wider than the error dot drawn over it, leaving a
            // ring of that width.
            canvas.drawCircle(centerX, centerY, (inset + radius).toFloat(), backgroundPaint)
            canvas.drawCircle(centerX, centerY, inset.toFloat(), errorPaint)
        }
    }

    /**
     * Alpha and color filters are ignored.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.UNKNOWN
}
