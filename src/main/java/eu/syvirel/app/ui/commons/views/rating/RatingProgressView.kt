/*
 * Draws a rating gauge: a 270° placeholder track starting at 135°, a progress arc over it, the
 * current value centered, and the start and end values as labels. Every styling property setter
 * posts an invalidate, and onDraw copies the colors and stroke widths into the paints on each
 * frame. onMeasure fits the arc into a centered square shrunk by arcInset, which onDraw recomputes
 * from the stroke widths. Values come in through setPercent, which clamps and redraws, or through
 * setPercentWithAnimation, which steps up to the target on a timer thread.
 */
package eu.syvirel.app.ui.commons.views.rating

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import io.appmetrica.analytics.impl.RatingStyleable
import io.appmetrica.analytics.impl.TypedValueCache
import io.appmetrica.analytics.impl.dpToPxFloat
import ru.belkacar.belkacar.R
import eu.syvirel.app.R as AppR
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min

class RatingProgressView(ctx: Context, attrs: AttributeSet?) : View(ctx, attrs, 0) {

    var progressPlaceHolderColor: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    var progressPlaceHolderWidth: Float = 0f
        set(value) {
            field = value
            postInvalidate()
        }

    var progressBarColor: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    var percentColor: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    var progressBarWidth: Float = 0f
        set(value) {
            field = value
            postInvalidate()
        }

    var percentTextSize: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    var percentValueTextSize: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    var endProgressValue: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    var startProgressValue: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * onMeasure uses this before onDraw first replaces it, so the first measure insets by this 10
     * dp default.
     */
    var arcInset = dpToPxFloat(10)

    /**
     * setPercentValue holds this at or below endProgressValue, but nothing keeps it at or above
     * startProgressValue.
     */
    private var percentValue = 0

    init {
        progressPlaceHolderColor = ctx.getColor(R.color.alpha_white_20)
        progressBarColor = Color.WHITE
        percentColor = ctx.getColor(R.color.alpha_white_50)
        progressPlaceHolderWidth = dpToPxFloat(10)
        progressBarWidth = dpToPxFloat(10)
        percentTextSize = 12
        percentValueTextSize = 36
        endProgressValue = 100
    }

    private val arcBounds = RectF()

    /**
     * Runs after the defaults block and overrides those defaults with any styled attributes given
     * in the layout.
     */
    init {
        val typedArray = ctx.theme.obtainStyledAttributes(attrs, RatingStyleable.attrs, 0, 0)
        progressPlaceHolderColor =
            typedArray.getColor(
                6,
                ctx.getColor(R.color.alpha_white_20)
            )
        progressBarColor =
            typedArray.getColor(4, Color.WHITE)
        progressPlaceHolderWidth =
            typedArray.getFloat(7, 10f) * Resources.getSystem().displayMetrics.density
        progressBarWidth =
            typedArray.getFloat(5, 10f) * Resources.getSystem().displayMetrics.density
        // This is clamped against endProgressValue, so index 0 is read first.
        endProgressValue =
            typedArray.getInt(0, 100)
        setPercentValue(typedArray.getInt(1, 0))
        percentTextSize = typedArray.getInt(2, 12)
        percentValueTextSize = typedArray.getInt(3, 36)
        startProgressValue =
            typedArray.getInt(8, 0)
        typedArray.recycle()
    }

    /**
     * Property initializers run in declaration order, so these paints are built after both init
     * blocks and take the attribute values.
     */
    private val placeHolderPaint = createPaint(progressPlaceHolderColor, progressPlaceHolderWidth)
    private val progressBarPaint = createPaint(progressBarColor, progressBarWidth)
    private val percentValuePaint = Paint().apply {
        typeface = TypedValueCache.getFont(context, AppR.font.ttnorms_bold)
        color = progressBarColor
        // Scales the sp size by scaledDensity and truncates it: 36 at a scaledDensity of 2.0 gives
        // 72 px.
        textSize = (Resources.getSystem().displayMetrics.scaledDensity * percentValueTextSize).toInt().toFloat()
        textAlign = Paint.Align.CENTER
    }

    fun createTextPaint(textColor: Int): Paint {
        return Paint().apply {
            typeface = TypedValueCache.getFont(context, AppR.font.ttnorms_regular)
            color = textColor
            textSize = (Resources.getSystem().displayMetrics.scaledDensity * percentTextSize).toInt().toFloat()
        }
    }

    private val startValuePaint = createTextPaint(percentColor)
    private val endValuePaint = createTextPaint(percentColor)

    override fun onDraw(canvas: Canvas) {
        // The arc is inset by the wider of the two strokes plus 5 px, so widths of 10 and 12 px
        // give 17.
        arcInset = if (progressBarWidth > progressPlaceHolderWidth)
            progressBarWidth + 5
        else progressPlaceHolderWidth + 5
        // The sweep is scaled to the range, so endProgressValue fills the 270° track and the
        // midpoint sweeps 135°.
        val progressSweep =
            (percentValue - startProgressValue) * 270f / (endProgressValue - startProgressValue)
        // Example for the sweep above: start 0, end 100 and value 40 give 40 × 270 / 100 = 108°.
        placeHolderPaint.color = progressPlaceHolderColor
        placeHolderPaint.strokeWidth = progressPlaceHolderWidth
        progressBarPaint.color = progressBarColor
        progressBarPaint.strokeWidth = progressBarWidth
        percentValuePaint.color = progressBarColor

        canvas.drawArc(
            arcBounds,
            135f,
            270f,
            false,
            placeHolderPaint
        )
        // Drawn after the placeholder, so the progress arc sits on top of the track and starts
        // from the same 135° angle.
        canvas.drawArc(
            arcBounds,
            135f,
            progressSweep,
            false,
            progressBarPaint
        )

        val xPos = width / 2
        // Subtracting half of descent plus ascent (ascent is negative) centers the glyphs
        // vertically: ascent -30 and descent 8 put the baseline 11 px below the middle.
        val yPos = height / 2 - (percentValuePaint.descent() + percentValuePaint.ascent()) / 2

        canvas.drawText(
            percentValue.toString(), xPos.toFloat(), yPos.toFloat(), percentValuePaint
        )
        canvas.drawText(
            "$startProgressValue",
            width / 4f,
            height - dpToPxFloat(percentTextSize) / 2,
            startValuePaint
        )
        canvas.drawText(
            "$endProgressValue",
            (width / 2f + endValuePaint.descent() * 2),
            height - dpToPxFloat(percentTextSize) / 2,
            endValuePaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // The side is the smaller dimension less paddingLeft. Example: 300 × 200 with no padding
        // and arcInset 15 gives a 200 square at left 50, top 0, and arc bounds 65, 15, 235, 185.
        val size = min(width, height) - paddingLeft
        val top = height / 2 - size / 2
        val left = width / 2 - size / 2
        val bottom = top + size
        val right = left + size
        val left2 = left + arcInset
        val top2 = top + arcInset
        val right2 = right - arcInset;
        val bottom2 = bottom - arcInset;
        arcBounds[left2, top2, right2] = bottom2
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun createPaint(color: Int, strokeWidth: Float): Paint {
        return Paint().apply {
            this.color = color
            this.style = Paint.Style.STROKE
            this.strokeWidth = strokeWidth
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
    }

    private fun setPercentValue(value: Int) {
        // Only the upper bound is enforced: with endProgressValue 100, a value of 130 becomes 100.
        percentValue = min(value, endProgressValue)
    }

    fun setPercent(value: Int) {
        setPercentValue(value)
        // postInvalidate is used so this can be called from the animation's timer thread.
        postInvalidate()
    }

    fun setPercentWithAnimation(percent: Int) {
        // Each call starts a new Timer that fires every 12 ms with no initial delay.
        Timer().scheduleAtFixedRate(PercentAnimationTask(percent, this), 0, 12)
    }

    private class PercentAnimationTask(
        private val percent: Int,
        private val view: RatingProgressView
    ) : TimerTask() {

        private var step = 0

        override fun run() {
            // Shows 0, 1 and so on up to percent, one value per tick, then cancels on the next
            // tick. A percent of 3 takes five runs, and a negative percent cancels on the first
            // run.
            if (step <= percent) {
                view.setPercent(step++)
            } else {
                cancel()
            }
        }
    }
}
