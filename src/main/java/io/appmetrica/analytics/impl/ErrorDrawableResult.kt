/*
 * Result of a failed drawable load that holds an optional drawable, the originating request and
 * the throwable behind the failure.
 */
package io.appmetrica.analytics.impl

import android.graphics.drawable.Drawable

class ErrorDrawableResult(
    override val drawable: Drawable?,
    override val request: ImageRequest2,
    val throwable: Throwable
) : DrawableResult() {
    /**
     * Equality covers all three fields, so two failures of the same request differ when their
     * throwables are not equal. hashCode mixes the same fields and treats a null drawable as 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorDrawableResult) return false
        if (drawable != other.drawable) return false
        if (request != other.request) return false
        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = drawable?.hashCode() ?: 0
        result = 31 * result + request.hashCode()
        result = 31 * result + throwable.hashCode()
        return result
    }
}
