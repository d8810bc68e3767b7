/*
 * Lays a snapshot ImageView and its FrameLayout container over the on-screen area of a car image,
 * then animates the container's parent back to zero vertical translation. createTransition builds
 * a Transition that uses the same timing rule and runs onComplete when it ends. isFastAnimation
 * picks 200 ms instead of 250 ms in both places.
 */
package io.appmetrica.analytics.impl

import android.graphics.Rect
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

class CarImageAnimator(
    private val carImage: ImageView?,
    private val snapshotView: ImageView,
    private val container: FrameLayout
) {

    var isAnimating = false
    var isFastAnimation = false

    fun createTransition(onComplete: () -> Unit): Transition {
        return Transition().apply {
            duration = if (isFastAnimation) 200L else 250L
            interpolator = DecelerateInterpolator()

            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    onComplete()
                }
            })
        }
    }

    /**
     * Throws if the container has no parent or the parent is not a ViewGroup.
     */
    private fun getContainerParent(): ViewGroup = container.parent as ViewGroup

    fun animateIn() {
        // A null carImage skips everything. An unmeasured image skips the sizing step but still
        // animates.
        carImage?.let { imageView ->
            if (imageView.isMeasured()) {
                val localVisibleRect = Rect()
                imageView.getLocalVisibleRect(localVisibleRect)

                val imageWidth = imageView.width
                val imageHeight = imageView.height
                snapshotView.setSize(imageWidth, imageHeight)
                // The negative visible-rect offset shifts the snapshot so its visible part lines
                // up with what the user saw. For example, an image clipped by 30 px on the left
                // moves the snapshot 30 px left.
                snapshotView.setMargins(-localVisibleRect.left, -localVisibleRect.top, null, null)

                // Вообще сохраняем размер и позицию контейнера, а не картинки.
                val windowRect = Rect()
                // The global visible rect is in window coordinates, so the container takes exactly
                // the visible area's size and offset.
                imageView.getGlobalVisibleRect(windowRect)

                val containerWidth = windowRect.width()
                val containerHeight = windowRect.height()
                container.setSize(containerWidth, containerHeight)

                container.setMargins(windowRect.left, windowRect.top, null, null)
            }

            // This slides the parent back to translationY 0 with the same 200 or 250 ms choice.
            getContainerParent().animate()
                .apply {
                    translationY(0f)
                    duration = if (isFastAnimation) 200L else 250L
                }
                .start()
        }
    }
}
