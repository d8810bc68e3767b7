/*
 * Maps gestures on a view to two actions, b and c. A tap left of the view's horizontal midpoint
 * runs b and any other tap runs c, and a null view counts as width zero. A fling that is mostly
 * horizontal and exceeds 100 in both distance and horizontal speed runs c when it moves left and b
 * when it moves right.
 */
package io.appmetrica.analytics.impl

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import timber.log.Timber
import kotlin.math.abs

class yF1(
    @JvmField val a: View?,
    @JvmField val b: com.appsflyer.internal.k,
    @JvmField val c: Ws,
) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (e.x < (a?.width ?: 0) / 2) {
            b.invoke()
        } else {
            c.invoke()
        }
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) = try {
        // A missing start event is treated as position zero.
        val diffY = e2.y - (e1?.y ?: 0F)
        val diffX = e2.x - (e1?.x ?: 0F)
        val isHorizontalSwipe = abs(diffX) > abs(diffY)
        val isFastSwipe = abs(diffX) > 100F
        val hasHorizontalVelocity = abs(velocityX) > 100F
        if (isHorizontalSwipe && isFastSwipe && hasHorizontalVelocity) {
            if (diffX < 0) c.invoke() else b.invoke()
            true
        } else {
            false
        }
    } catch (exception: Exception) {
        Timber.d(exception, "Something wrong with swipe detection")
        false
    }
}
