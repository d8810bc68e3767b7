/*
 * Animation update listener that applies each frame's animated value to a view, chosen by kind.
 * Kind 0 reads a Float and sets it as both scale factors of the owner's view d, so 0.5 shrinks it
 * to half size on both axes. Any other kind reads an Integer color and tints the pin view's image
 * b with it for every state.
 */
package io.appmetrica.analytics.impl;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;

import eu.syvirel.app.ui.main.fixpackage.FixedOfferPinView;

public final class pT implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public pT(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ra0 owner = (qT) target;
                owner.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = owner.d;
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
            default:
                ME0<Object>[] pinProperties = FixedOfferPinView.$$delegatedProperties;
                ((FixedOfferPinView) target).getVb().b.setImageTintList(ColorStateList.valueOf(((Integer) valueAnimator.getAnimatedValue()).intValue()));
                return;
        }
    }
}
