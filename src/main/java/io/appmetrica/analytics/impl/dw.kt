/*
 * Static accessors that each return one value of a BackEvent: its progress, its swipe edge, or its
 * touch x or y coordinate.
 */
package io.appmetrica.analytics.impl

import android.window.BackEvent

class dw {

    companion object {
        @JvmStatic
        fun a(event: BackEvent): Float {
            return event.progress
        }

        @JvmStatic
        fun b(event: BackEvent): Int {
            return event.swipeEdge
        }

        @JvmStatic
        fun c(event: BackEvent): Float {
            return event.touchX
        }

        @JvmStatic
        fun d(event: BackEvent): Float {
            return event.touchY
        }
    }
}
