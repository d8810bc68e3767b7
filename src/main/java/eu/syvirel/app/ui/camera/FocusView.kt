/*
 * Turns the first touch of each gesture into a focal request for the camera library and plays an
 * indicator where the finger landed. Until the library supplies a callback through
 * setFocalPointListener, touches fall through to FrameLayout's default handling. The indicator is
 * the only child and is placed by translation rather than layout, so clipping is turned off to let
 * it draw past the edges.
 */
package eu.syvirel.app.ui.camera

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import io.appmetrica.analytics.impl.FocusIndicatorView
import io.fotoapparat.hardware.metering.FocalRequest
import io.fotoapparat.hardware.metering.PointF
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.view.FocalPointSelector

internal class FocusView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0), FocalPointSelector {

    /**
     * Runs after each handled tap, following performClick; by default it does nothing.
     */
    var listener: () -> Unit = {}
    private val focusIndicator: FocusIndicatorView = FocusIndicatorView(context, attrs, 0)
    private var focalPointListener: ((FocalRequest) -> Unit)? = null

    init {
        clipToPadding = false
        clipChildren = false
        addView(focusIndicator)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val focalPointListener = focalPointListener
            // Touches are only consumed once someone listens for focal points
            if (focalPointListener != null) {
                focalPointListener(
                    FocalRequest(
                        PointF(event.x, event.y),
                        Resolution(width, height),
                    )
                )
                focusIndicator.showAt(x = event.x, y = event.y)
                performClick()
                listener()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    fun FocusIndicatorView.showAt(x: Float, y: Float) {
        // Integer halves centre the indicator: a 100 px wide indicator tapped at x = 300 gets
        // translationX 250, and a width of 101 also gives 250.
        translationX = x - focusIndicator.width / 2
        translationY = y - focusIndicator.height / 2
        a.cancel()
        a.start()
    }

    override fun setFocalPointListener(listener: (FocalRequest) -> Unit) {
        focalPointListener = listener
    }
}
