/*
 * Draws a white anti-aliased ring in a square view 64 dp wide. The view stays transparent until
 * the animator a fades it from fully opaque to clear over 800 ms.
 */
package io.appmetrica.analytics.impl

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The focus indicator of the new camera's FocusView: a ring that [a] shows at the tapped point and fades out. */
class FocusIndicatorView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : View(context, attrs, defStyleAttr) {
    private val size = (64 * resources.displayMetrics.density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    @JvmField
    val a = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0f).setDuration(800)

    init {
        alpha = 0f
    }

    /**
     * Ignores the parent's measure specs, so the view is always size by size pixels.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(size, size)

    /**
     * The stroke width is subtracted from the radius so the ring stays inside the bounds. At
     * density 2 the view is 128 px with a 4 px stroke, which gives a radius of 60 px.
     */
    override fun onDraw(canvas: Canvas) = canvas.drawCircle(width / 2f, height / 2f, width / 2f - paint.strokeWidth, paint)
}
