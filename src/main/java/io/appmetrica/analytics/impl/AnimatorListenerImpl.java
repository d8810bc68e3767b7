/*
 * Runs one animator listener in one of three ways, chosen by kind, with target holding the object
 * each way acts on. Kind 0 treats target as a BaseTransientBottomBar: at start it fades in child
 * views of the bar's content layout, and at end it calls d() on the bar. Kind 1 sets the S field
 * of a BottomAppBar to null when the animation ends, and does nothing at start. Kind 2 moves a
 * ColorCyclingAnimator to its next colour on each repeat. Any callback a kind does not handle
 * falls back to the adapter's empty default.
 */
package io.appmetrica.analytics.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class AnimatorListenerImpl extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorListenerImpl(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    private final void ignoreAnimation(Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((BaseTransientBottomBar) obj).d();
                return;
            case 1:
                int i = BottomAppBar.w0;
                ((BottomAppBar) obj).S = null;
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 2:
                super.onAnimationRepeat(animator);
                ColorCyclingAnimator colorCyclingAnimator = (ColorCyclingAnimator) this.target;
                // The index wraps with modulo, so with three colours it runs 0, 1, 2, 0. An empty
                // colours array makes the modulo throw ArithmeticException.
                colorCyclingAnimator.colorIndex = (colorCyclingAnimator.colorIndex + 1) % colorCyclingAnimator.spec.colors.length;
                colorCyclingAnimator.colorChanged = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                BaseTransientBottomBar baseTransientBottomBar = (BaseTransientBottomBar) this.target;
                SnackbarContentLayout snackbarContentLayout = baseTransientBottomBar.j;
                int i = baseTransientBottomBar.c_3;
                int i3 = baseTransientBottomBar.a;
                snackbarContentLayout.a.setAlpha(0.0f);
                long j = i3;
                // The delay is c_3 minus a, so each fade of length a ends when c_3 ms have passed.
                // For c_3 = 250 and a = 180 the fade waits 70 ms and then runs for 180 ms.
                long j2 = i - i3;
                snackbarContentLayout.a.animate().alpha(1.0f).setDuration(j).setInterpolator(snackbarContentLayout.c).setStartDelay(j2).start();
                // The second child is faded only when it is VISIBLE (0). A hidden one keeps its
                // current alpha.
                if (snackbarContentLayout.b.getVisibility() == 0) {
                    snackbarContentLayout.b.setAlpha(0.0f);
                    snackbarContentLayout.b.animate().alpha(1.0f).setDuration(j).setInterpolator(snackbarContentLayout.c).setStartDelay(j2).start();
                    return;
                }
                return;
            case 1:
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
