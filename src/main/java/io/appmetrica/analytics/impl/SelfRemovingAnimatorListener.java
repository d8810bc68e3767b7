/*
 * When the animation ends, notifies the host and then unregisters itself, so a restarted animation
 * no longer reaches the host through this listener.
 */
package io.appmetrica.analytics.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SelfRemovingAnimatorListener extends AnimatorListenerAdapter {

    public final AnimationHost host;

    public SelfRemovingAnimatorListener(AnimationHost host) {

        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {

        this.host.onAnimationFinished();
        animation.removeListener(this);
    }

}
