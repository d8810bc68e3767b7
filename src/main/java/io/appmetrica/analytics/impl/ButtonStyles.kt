/*
 * Decides whether a button-style image request counts as active, and turns an optional drawable
 * resource id into a Drawable. isStateActive reads only the request's state, value, value provider
 * and callbacks. resolveDrawableRes resolves against the request's context and throws
 * IllegalStateException when a nonzero id resolves to null.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.graphics.drawable.Drawable

object ButtonStyles {

    val DEFAULT_STATE = ButtonStateDefaults(0)

    /**
     * LOADING is always active and NORMAL never is. SUCCESS is active when there is no value and
     * the provider is an EmptyValueProvider, or when the callbacks' imageView is non-null and is
     * the very same object (===, not equals) as the ViewSizeResolver's view.
     */
    fun isStateActive(request: ImageRequest2): Boolean {
        return when (request.state) {
            ButtonState.NORMAL -> false
            ButtonState.LOADING -> true
            ButtonState.SUCCESS -> {
                val value  = request.valueWrapper.value
                val baseValueProvider = request.valueProvider
                if (value == null && baseValueProvider is EmptyValueProvider) {
                    true
                } else {
                    val buttonStateView = request.callbacks
                    if (buttonStateView is ImageViewProvider && baseValueProvider is ViewSizeResolver) {
                        if (buttonStateView.imageView != null && buttonStateView.imageView === baseValueProvider.view) {
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            }
        }
    }

    /**
     * Resolves the passed [Int] [drawableRes] to a [Drawable].
     *
     * @param drawableRes [Int] is a drawable resource id; 0 resolves to null.
     * @param defaultDrawable [Drawable] is returned if [drawableRes] is null.
     */
    fun ImageRequest2.resolveDrawableRes(
        drawableRes: Int?,
        defaultDrawable: Drawable?
    ): Drawable? = when (drawableRes) {
        null -> defaultDrawable // Unchanged.
        0 -> null
        else -> EncodingRegistry.resolveDrawable(context, drawableRes)
            ?: throw IllegalStateException("Invalid resource ID: $drawableRes")
    }
}
