/*
 * Sends animator callbacks to one of three kinds of target, chosen by the integer kind, so one
 * listener class can serve a bottom bar, an animated control or a state listener. Start and cancel
 * reach the target only for kind 2; other kinds get the adapter's default behaviour. End is
 * handled for every kind.
 */
package io.appmetrica.analytics.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {
    /**
     * Cast to the type its kind expects each time a callback fires, so a mismatched target throws
     * ClassCastException only at that moment.
     */
    public final Object target;
    // 0: bottom bar, 1: animated control, 2: state listener
    public final int kind;

    public AnimationCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 2:
                ((AnimationStateListener) target).onCancelled();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                ((BaseTransientBottomBar) target).d();
                return;
            case 1:
                ((AnimatedControl) target).delegate.setAnimating(false);
                return;
            // Catches every kind other than 0 and 1, so any such kind is cast to
            // AnimationStateListener here.
            default:
                ((AnimationStateListener) target).onEnded();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 2:
                ((AnimationStateListener) target).onStarted();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * Always sets kind 2; the view argument is not stored.
     */
    public AnimationCallbackAdapter(AnimationStateListener listener, View view) {
        this.kind = 2;
        this.target = listener;
    }
}
