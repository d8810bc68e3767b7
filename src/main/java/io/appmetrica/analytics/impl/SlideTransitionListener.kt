/*
 * Moves a view, and each view in state.syncedViews, along with window inset animations whose types
 * fall in state.mask. onPrepare records those types in state.flags0, and onProgress translates the
 * views by the animated insets minus a reference. onEnd clears finished types, passes any saved
 * lastInsets to DR1.b and zeroes every translation.
 */
package io.appmetrica.analytics.impl

import android.view.View

class SlideTransitionListener(
    val state: SlideState,
    val view: View,
) : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        val s = state
        // Only types recorded in onPrepare are cleared and trigger the lastInsets reapply, while
        // translations reset regardless.
        if ((s.flags0 and animation.typeMask) != 0) {
            s.flags0 = s.flags0 and animation.typeMask.inv()
            s.lastInsets?.let { lastInsets ->
                DR1.b(view, lastInsets)
            }
        }
        view.translationX = 0f
        view.translationY = 0f
        for (v in s.syncedViews) {
            v.translationX = 0f
            v.translationY = 0f
        }
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        val s = state
        s.flags0 = s.flags0 or (animation.typeMask and s.mask)
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: List<WindowInsetsAnimationCompat>,
    ): WindowInsetsCompat {
        var pass = 0
        for (anim in runningAnimations) {
            pass = pass or anim.typeMask
        }

        val priority = pass and state.mask
        // With no watched type running, the insets pass through and the views keep their current
        // translation.
        if (priority == 0) return insets

        val inWithoutReferenceInsets = insets.getInsets(priority)

        val p0 = state.primaryFlags
        val p1 = state.secondaryFlags
        var priorityBits: BitFlags
        // If all four secondary fields are zero, the primary set is used as is; otherwise both
        // merge field by field into a new BitFlags.
        if ((p1.flags0 or p1.flags1 or p1.flags2 or p1.flags3) == 0) {
            priorityBits = p0
        } else {
            priorityBits = BitFlags()
            priorityBits.flags0 = p0.flags0 or p1.flags0
            priorityBits.flags1 = p0.flags1 or p1.flags1
            priorityBits.flags2 = p0.flags2 or p1.flags2
            priorityBits.flags3 = p0.flags3 or p1.flags3
        }
        val combinedPriority = priorityBits.flags0 or priorityBits.flags1 or priorityBits.flags2 or priorityBits.flags3
        val mask2 = (combinedPriority or priorityBits.flags3) and priority.inv()

        val reference = insets.getInsets(mask2)
        val ref = Insets.of(
            inWithoutReferenceInsets.left - reference.left,
            inWithoutReferenceInsets.top - reference.top,
            inWithoutReferenceInsets.right - reference.right,
            inWithoutReferenceInsets.bottom - reference.bottom
        )
        // The reference insets cover the merged flag types minus the animated ones, and each side
        // is clamped at zero. E.g. an animated bottom of 300 less a reference bottom of 48 gives
        // 252, so translationY becomes 0 - 252 = -252.
        val inWithoutReference = Insets.of(
            maxOf(ref.left, 0),
            maxOf(ref.top, 0),
            maxOf(ref.right, 0),
            maxOf(ref.bottom, 0)
        )

        val x = (inWithoutReference.left - inWithoutReference.right).toFloat()
        val y = (inWithoutReference.top - inWithoutReference.bottom).toFloat()
        view.translationX = x
        view.translationY = y
        for (v in state.syncedViews) {
            v.translationX = x
            v.translationY = y
        }
        return insets
    }
}
