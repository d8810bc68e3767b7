/*
 * Works out a view's width and height in pixels and waits for layout when they aren't known yet.
 * awaitSize first tries getSize. If either side is unresolved, it registers a pre-draw listener
 * that retries before each frame and resumes the coroutine with the first complete size, then
 * unregisters itself.
 */
package io.appmetrica.analytics.impl

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

interface ViewSizeResolver<T : View> : SizeResolver {

    public val view: T

    override suspend fun awaitSize(): Size {
        getSize()?.let { return it }
        // Cancelling the coroutine removes the listener, so it doesn't keep firing for a caller
        // that is gone.
        return suspendCancellableCoroutine { continuation ->
            val observer = view.viewTreeObserver
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    getSize()?.let {
                        observer.removePreDrawListener(this)
                        continuation.resume(it)
                    }
                    // Returning true lets the frame draw whether or not a size was found.
                    return true
                }
            }
            observer.addOnPreDrawListener(preDrawListener)
            continuation.invokeOnCancellation {
                observer.removePreDrawListener(preDrawListener)
            }
        }
    }

    /**
     * An observer that is no longer alive can't be used, so removal falls back to the view's
     * current observer.
     */
    fun ViewTreeObserver.removePreDrawListener(listener: ViewTreeObserver.OnPreDrawListener) {
        if (isAlive) {
            removeOnPreDrawListener(listener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    public fun getHeight(): Dimension? =
        resolveSize(
            view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
            view.height,
            if (includesPadding()) view.paddingTop + view.paddingBottom else 0
        )

    public fun getSize(): Size? {
        val width = measureWidth() ?: return null
        val height = getHeight() ?: return null
        return Size(width, height)
    }

    public fun measureWidth(): Dimension? =
        resolveSize(
            view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            view.width,
            if (includesPadding()) view.paddingLeft + view.paddingRight else 0
        )

    public fun includesPadding(): Boolean = true

    public companion object {
        // WRAP_CONTENT gives no fixed size; otherwise the layout size wins over the measured one, both without padding.
        fun resolveSize(specSize: Int, realSize: Int, padding: Int): Dimension? {
            // For example, a spec of 300 with padding 20 gives Pixels(280). MATCH_PARENT is -1, so
            // it falls through to the measured size: 500 minus 20 gives 480. If neither size
            // exceeds the padding, the result is null.
            return when {
                specSize == ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.Undefined
                specSize - padding > 0 -> Dimension.Pixels(specSize - padding)
                realSize - padding > 0 -> Dimension.Pixels(realSize - padding)
                else -> null
            }
        }
    }
}
