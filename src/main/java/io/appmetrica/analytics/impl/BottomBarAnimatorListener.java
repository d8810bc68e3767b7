/*
 * One animator listener class serves several kinds of target, and the int type chooses how each
 * callback treats the Object target. When an animation ends, type 2 clears currentAnimator on a
 * HideBottomViewOnScrollBehavior, and every other type defers to the adapter. When an animation
 * starts, type 1 forwards the event to each AnimationCallback registered on an
 * AnimatedVisibilityDrawable.
 */
package io.appmetrica.analytics.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.ArrayList;
import java.util.Iterator;

public final class BottomBarAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    /**
     * Selects the branch taken in both callbacks, so the target passed to the constructor must be
     * of the class that branch casts to, or a ClassCastException follows.
     */
    public final int type;

    public BottomBarAnimatorListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (type) {
            // Clears the behavior's reference to the animation that has just ended.
            case 2:
                ((HideBottomViewOnScrollBehavior) this.target).currentAnimator = null;
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Object target = this.target;
        switch (type) {
            case 0:
                ((BottomAppBar) target).getClass();
                throw null;
            case 1:
                super.onAnimationStart(animator);
                AnimatedVisibilityDrawable drawable = (AnimatedVisibilityDrawable) target;
                ArrayList callbacks = drawable.animationCallbacks;
                // Callbacks are skipped when the list was never created or when the drawable's
                // ignoreCallbacks flag is set.
                if (!(callbacks == null || drawable.ignoreCallbacks)) {
                    Iterator it = callbacks.iterator();
                    while (it.hasNext()) {
                        ((AnimationCallback) it.next()).onAnimationStart(drawable);
                    }
                    return;
                }
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
