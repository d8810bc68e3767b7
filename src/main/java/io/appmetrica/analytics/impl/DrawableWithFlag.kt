/*
 * Pairs a bitmap drawable with an enabled flag and gives value equality. Two instances are equal
 * when the drawables are equal and the flags match, and hashCode combines the same two values.
 */
package io.appmetrica.analytics.impl

import android.graphics.drawable.BitmapDrawable

class DrawableWithFlag(
    val drawable: BitmapDrawable,
    val enabled: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DrawableWithFlag) return false
        return drawable == other.drawable && this.enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
