/*
 * Declares three operations: an active check, setting a rectangle colour on a given Paint, and
 * invalidation.
 */
package io.appmetrica.analytics.impl

import android.graphics.Paint

interface RectPainter {
    fun isActive(): Boolean
    fun setRectColor(areaPaint: Paint)
    fun invalidate()
}
