/*
 * Extends ViewContract with a method that returns an ImageView, generic over a View subtype.
 */
package io.appmetrica.analytics.impl

import android.view.View
import android.widget.ImageView

interface ImageViewProvider<T : View> : ViewContract {
    fun getImageView(): ImageView
}
