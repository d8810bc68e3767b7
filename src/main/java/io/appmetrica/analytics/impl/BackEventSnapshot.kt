package io.appmetrica.analytics.impl

import android.window.BackEvent

/**
 * All four values are read once here, so later reads never touch the BackEvent.
 */
class BackEventSnapshot(backEvent: BackEvent) {
    val touchX: Float = getTouchX(backEvent)
    val touchY: Float = getTouchY(backEvent)
    val progress: Float = getProgress(backEvent)
    val swipeEdge: Int = getSwipeEdge(backEvent)

    override fun toString(): String {
        return "BackEventCompat{" +
                "touchX=" + touchX +
                ", touchY=" + touchY +
                ", progress=" + progress +
                ", swipeEdge=" + swipeEdge +
                '}'
    }
}
