/*
 * Finishes an animation for its owner: when it ends, the owner's view b is moved back to zero
 * horizontal translation, and then the owner's a is called with the stored flag, 0f and the stored
 * index.
 */
package io.appmetrica.analytics.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class pQ0 extends AnimatorListenerAdapter {

    public final qQ0 owner;

    public final boolean flag;

    public final int index;

    public pQ0(qQ0 owner, boolean flag, int index) {
        this.owner = owner;
        this.flag = flag;
        this.index = index;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        qQ0 owner = this.owner;
        owner.b.setTranslationX(0.0f);
        owner.a(this.flag, 0.0f, this.index);
    }
}
