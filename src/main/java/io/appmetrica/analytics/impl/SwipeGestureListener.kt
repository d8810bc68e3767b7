/*
 * Turns flings into left or right swipe callbacks when the horizontal travel is at least the
 * vertical travel.
 */
package io.appmetrica.analytics.impl

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/** Reports horizontal flings: a fling to the left or to the right. */
class SwipeGestureListener(
    private val onSwipeLeft: () -> Unit,
    private val onSwipeRight: () -> Unit,
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Claiming the down event is what lets the detector go on to report the fling.
     */
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val start = e1 ?: return false
        val dx = e2.x - start.x
        if (abs(dx) < abs(e2.y - start.y)) return false
        if (dx < 0) onSwipeLeft() else onSwipeRight()
        return true
    }
}
