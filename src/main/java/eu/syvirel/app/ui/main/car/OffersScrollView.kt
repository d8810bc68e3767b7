package eu.syvirel.app.ui.main.car

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import io.appmetrica.analytics.impl.Kr

class OffersScrollView(context: Context, attrs: AttributeSet) : HorizontalScrollView(context, attrs, 0) {

    companion object {
        const val INITIAL_SCROLL = 0
    }

    /**
     * Starts at INITIAL_SCROLL, which is 0.
     */
    private var scrollOffset = INITIAL_SCROLL

    private val scrollTracker = Kr(18, this)

    /**
     * Stays null until a listener is assigned, such as OffersScrollListener.
     */
    var onScrollStoppedListener: OnScrollStoppedListener? = null

    interface OnScrollStoppedListener {
        fun onScrollStopped(view: OffersScrollView)
    }
}
