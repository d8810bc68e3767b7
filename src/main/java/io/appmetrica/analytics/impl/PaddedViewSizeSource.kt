/*
 * View size source that always reports padding as included. Equality and the hash depend only on
 * the wrapped view, since the padding flag never changes.
 */
package io.appmetrica.analytics.impl

import android.view.View

class PaddedViewSizeSource<T : View>(override val view: T) : ViewSizeSource<T> {

    override fun includesPadding(): Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is PaddedViewSizeSource<*>) {
            if (view == other.view) return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + includesPadding().hashCode()
        return result
    }
}
