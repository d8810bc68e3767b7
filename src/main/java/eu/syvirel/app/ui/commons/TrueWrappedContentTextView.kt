/*
 * Shrinks a text view's measured width to its widest laid-out line, so wrapped text doesn't keep
 * the full width the parent offered, while the height stays as the standard measure computed it.
 */
package eu.syvirel.app.ui.commons

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

class TrueWrappedContentTextView (
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val s = layout?.let { l ->
            var width = 0f
            (0 until l.lineCount).forEach { index ->
                val r = l.getLineWidth(index)
                if (r > width) width = r
            }
            // The widest line is capped at the standard measured width, and a fractional width
            // such as 120.3 is rounded up to 121.
            if (measuredWidth < width) width = measuredWidth.toFloat()
            ceil(width.toDouble()).toFloat()
        } ?: return
        // Line widths exclude padding, so the compound padding on both sides is added back.
        setMeasuredDimension(compoundPaddingLeft + s.toInt() + compoundPaddingRight, measuredHeight)
    }
}
