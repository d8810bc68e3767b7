package io.appmetrica.analytics.impl

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Only onDoubleTap is overridden; other gestures keep the default behaviour.
 */
internal class DoubleTapListener(
    private val scrollHandler: EmptyMarker8,
) : GestureDetector.SimpleOnGestureListener() {

    // Double taps are consumed without any further action.
    override fun onDoubleTap(event: MotionEvent): Boolean {
        return true
    }
}
