/*
 * Animator update listener that branches on kind. Kind 0 sets each animated integer as the card
 * background colour of a HoldForActionButton. Any other kind passes the animator, together with an
 * in-app view target, to a static helper.
 */
package io.appmetrica.analytics.impl;

import android.animation.ValueAnimator;

import eu.syvirel.app.ui.commons.views.HoldForActionButton;

public final class It0 implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public It0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                ME0<Object>[] properties = HoldForActionButton.properties;
                // Kind 0 requires an integer-valued animator; a Float value would fail this cast.
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                HoldForActionButton holdForActionButton = (HoldForActionButton) obj;
                holdForActionButton.setCardBackgroundColor(intValue);
                return;
            default:
                // Every non-zero kind lands here, so target must then be the in-app view type, or
                // the cast fails.
                com.pushwoosh.r.a.m((com.pushwoosh.inapp.view.c) obj, valueAnimator);
                return;
        }
    }
}
