/*
 * Picks animator callback behavior from an integer kind. On start, kind 1 goes to a no-op handler.
 * On end, kind 0 hides the target view and any other kind calls the target as a function with the
 * animator.
 */
package io.appmetrica.analytics.impl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimatorCallbackAdapter(private val kind: Int, private val target: Any) :
    AnimatorListenerAdapter() {

    override fun onAnimationStart(animator: Animator) {
        when(kind) {
            1 -> onAnimationHandled(animator)
            else -> super.onAnimationStart(animator)
        }
    }

    private fun onAnimationHandled(animator: Animator) {
        // no-op
    }

    override fun onAnimationEnd(animator: Animator) {
        when(kind) {
            0 -> (target as View).visibility = View.GONE
            else -> (target as (Animator) -> Unit).invoke(animator)
        }
    }
}
