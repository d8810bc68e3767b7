/*
 * Kotlin Function1 that runs one of two actions against a RefillProcessingFragment, picked by the
 * kind set at construction. Kind 0 takes a View, hides it by setting alpha to 0 and puts the
 * fragment's listener into loading state. Any other kind ignores its argument and tracks the
 * refill_pan_collapsed analytics event.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefillLambda implements Function1 {
    public final int kind;
    public final RefillProcessingFragment fragment;

    public RefillLambda(RefillProcessingFragment refillProcessingFragment, int kind) {
        this.kind = kind;
        this.fragment = refillProcessingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RefillProcessingFragment refillProcessingFragment = this.fragment;
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                RefillProcessingFragment.Companion companion = RefillProcessingFragment.Companion;
                it.setAlpha(0.0f);
                RefillProcessingFragment.Listener listener = refillProcessingFragment.listener;
                // The listener may be absent, and then only the view is hidden.
                if (listener != null) {
                    listener.setLoading(true);
                }
                // Function1 must return a value, so Unit stands for no result.
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, and obj is not read.
            default:
                RefillProcessingFragment.Companion companion2 = RefillProcessingFragment.Companion;
                refillProcessingFragment.getViewModel().analytics.trackEvent("refill_pan_collapsed");
                return Unit.INSTANCE;
        }
    }
}
