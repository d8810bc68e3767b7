/*
 * Copies an Android back event's touch position, progress and swipe edge into read-only properties
 * at construction.
 */
package io.appmetrica.analytics.impl

import android.window.BackEvent

class BackEventSnapshot(backEvent: BackEvent) {
    val touchX: Float = backEvent.touchX
    val touchY: Float = backEvent.touchY
    val progress: Float = backEvent.progress
    val swipeEdge: Int = backEvent.swipeEdge

    override fun toString(): String {
        // The text is labelled BackEventCompat rather than with this class's name.
        return "BackEventCompat{" +
                "touchX=" + touchX +
                ", touchY=" + touchY +
                ", progress=" + progress +
                ", swipeEdge=" + swipeEdge +
                '}'
    }
}
