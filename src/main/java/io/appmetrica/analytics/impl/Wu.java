/*
 * Adapts a platform Animatable2 callback to an Xu listener: the end of an animation is forwarded
 * to a.a and the start to a.b, each with the drawable.
 */
package io.appmetrica.analytics.impl;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class Wu extends Animatable2.AnimationCallback {

    public final Xu a;

    public Wu(Xu listener) {
        this.a = listener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        a.a(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        a.b(drawable);
    }
}
