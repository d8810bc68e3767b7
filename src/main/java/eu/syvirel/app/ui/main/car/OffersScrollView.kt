package eu.syvirel.app.ui.main.car

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class OffersScrollView(context: Context, attrs: AttributeSet) : HorizontalScrollView(context, attrs, 0) {

    companion object {
        const val INITIAL_SCROLL = 0
    }

    /**
     * Starts at INITIAL_SCROLL, which is 0.
     */
    private var scrollOffset = INITIAL_SCROLL

    private val scrollTracker: Runnable = Runnable {
        // A stop is reported once the offset stays where it was at the last check.
        if (scrollOffset == scrollX) {
            onScrollStoppedListener?.onScrollStopped(this)
        } else {
            scrollOffset = scrollX
            postDelayed(scrollTracker, 100)
        }
    }

    /** Once the finger lifts, the offset is checked every 100 ms until it stays put. */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            // A check still running from an earlier lift gives way, so one rest is reported once.
            removeCallbacks(scrollTracker)
            postDelayed(scrollTracker, 100)
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Stays null until a listener is assigned, such as OffersScrollListener.
     */
    var onScrollStoppedListener: OnScrollStoppedListener? = null

    interface OnScrollStoppedListener {
        fun onScrollStopped(view: OffersScrollView)
    }
}
