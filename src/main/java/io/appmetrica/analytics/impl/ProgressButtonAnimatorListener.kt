/*
 * Keeps a per-TextView list of running animations in a.b, adding each one when it starts. On end
 * or cancel it removes the animation and resets the view's text colour.
 */
package io.appmetrica.analytics.impl

import android.animation.Animator
import android.widget.TextView

internal class ProgressButtonAnimatorListener(private val view: TextView) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * End removes the animation before resetting the colour; cancel makes the same two calls in
     * the opposite order.
     */
    override fun onAnimationEnd(animation: Animator) {
        removeAnimatorFromArray(view, animation)
        resetTextColor(view)
    }

    override fun onAnimationCancel(animation: Animator) {
        resetTextColor(view)
        removeAnimatorFromArray(view, animation)
    }

    override fun onAnimationStart(animation: Animator) {
        if (com.github.razir.progressbutton.a.b.containsKey(view)) {
            com.github.razir.progressbutton.a.b[view]?.add(animation)
        } else {
            com.github.razir.progressbutton.a.b[view] = mutableListOf(animation)
        }

    }
}
