/*
 * Forwards confirmed single taps and double taps to optional callbacks, skipping null ones. Both
 * handlers return false, so the event is reported as not consumed.
 */
package io.appmetrica.analytics.impl

import android.view.GestureDetector
import android.view.MotionEvent

class TapGestureListener(
    val onSingleTapCallback: SwitchLambda?,
    val onDoubleTapCallback: TapCallback?
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(event: MotionEvent): Boolean {
        onDoubleTapCallback?.invoke(event)
        return false
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        onSingleTapCallback?.invoke(event)
        return false
    }
}
