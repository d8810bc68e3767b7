/*
 * Holds three drawable load callbacks with empty default bodies, so implementers override only the
 * ones they need.
 */
package io.appmetrica.analytics.impl

import android.graphics.drawable.Drawable

interface DrawableCallbacks {
    fun onLoadStarted(placeholder: Drawable) {

    }

    fun onLoadFailed(errorDrawable: Drawable?) {

    }

    fun onLoadCleared(placeholder: Drawable?) {

    }
}
