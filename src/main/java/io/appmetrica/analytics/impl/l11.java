/*
 * Touch listener that hands each motion event to the detector held inside the wrapped
 * GestureDetectorCompat and returns its answer, so the view counts a touch as consumed exactly
 * when that detector does.
 */
package io.appmetrica.analytics.impl;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import eu.syvirel.app.ui.onboarding.OnboardingFragment;

public final class l11 implements View.OnTouchListener {
    public final GestureDetectorCompat a;

    public l11(GestureDetectorCompat gestureDetectorCompat) {
        this.a = gestureDetectorCompat;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ME0<Object>[] properties = OnboardingFragment.delegatedProperties;
        return this.a.a.onTouchEvent(motionEvent);
    }
}
