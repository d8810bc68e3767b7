/*
 * Two-argument Kotlin function whose behaviour is chosen by the mode fixed at construction. Mode 0
 * takes two strings and changes nothing. Mode 1 rotates a view in proportion to a float. Any other
 * mode passes the float to a BottomSheetIndicator as its offset, and every mode returns Unit.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;
import eu.syvirel.app.ui.commons.views.phone.PhoneNumberView;
import eu.syvirel.app.ui.main.radar.RadarFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FunctionDispatcher implements Function2 {
    public final int mode;

    public FunctionDispatcher(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 or 1 takes the default branch, which casts the view to
        // BottomSheetIndicator. Passing any other view type there throws ClassCastException.
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                String code = (String) obj2;
                PropertyRef<Object>[] properties = PhoneNumberView.delegatedProperties;
                return Unit.INSTANCE;
            case 1:
                View view = (View) obj;
                // Unboxes the Float, so a null second argument throws NullPointerException.
                float fFloatValue = (Float) obj2;
                RadarFragment.Companion companion = RadarFragment.COMPANION;
                // A value of 0.5 gives 90 degrees and 1 gives a full 180-degree flip.
                view.setRotation(180 * fFloatValue);
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                float fFloatValue2 = (Float) obj2;
                RadarFragment.Companion companion2 = RadarFragment.COMPANION;
                ((BottomSheetIndicator) view2).setOffset(fFloatValue2);
                return Unit.INSTANCE;
        }
    }
}
