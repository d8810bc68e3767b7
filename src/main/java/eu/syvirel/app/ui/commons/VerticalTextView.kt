/*
 * Draws a text view's laid-out text turned a quarter turn, and measures it with width and height
 * exchanged so the turned text fits its bounds. Bottom vertical gravity selects bottom-to-top
 * reading, and any other gravity reads top to bottom.
 */
package eu.syvirel.app.ui.commons

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that draws text vertically
 */

class VerticalTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    var topDown: Boolean

    init {
        val gravity = gravity

        topDown = !Gravity.isVertical(gravity) || gravity and Gravity.VERTICAL_GRAVITY_MASK != Gravity.BOTTOM
        // Bottom gravity is replaced by top gravity, keeping the horizontal part, so only the
        // topDown flag carries the direction from here on.
        if (!topDown) setGravity(gravity and Gravity.HORIZONTAL_GRAVITY_MASK or Gravity.TOP)
    }

    override fun onDraw(canvas: Canvas) {
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.drawableState = drawableState

        canvas.save()

        if (topDown) {
            // Rotating by +90 degrees about the origin sends the content to negative x, so
            // shifting right by the width first keeps it inside the view.
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }

        canvas.translate(
            compoundPaddingLeft.toFloat(),
            extendedPaddingTop.toFloat()
        )
        layout.draw(canvas)
        canvas.restore()
    }

    @Suppress("SuspiciousNameCombination")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The text is measured as if unrotated, with the specs swapped, and then the result is
        // swapped back, so a 300x40 text reports 40x300.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}
