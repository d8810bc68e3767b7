/*
 * A two-argument function, chosen by an integer kind, that sets a View's alpha from a Float value
 * and returns Unit. Kinds 0 and 1, and any kind other than 2, apply the value unchanged, while
 * kind 2 squares it first.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import eu.syvirel.app.ui.main.addresssearch.AddressFragment;
import eu.syvirel.app.ui.main.radar.RadarFragment;
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlphaSetter implements Function2 {
    public final int kind;

    public AlphaSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = kind;
        View view = (View) p1;
        // The second argument must be a Float and the first a View; anything else throws
        // ClassCastException.
        float floatValue = ((Float) p2).floatValue();
        switch (i) {
            case 0:
                AddressFragment.Companion companion = AddressFragment.Companion;
                view.setAlpha(floatValue);
                break;
            case 1:
                FiltersFragment.Companion companion2 = FiltersFragment.Companion;
                view.setAlpha(floatValue);
                break;
            case 2:
                RadarFragment.Companion companion3 = RadarFragment.Companion;
                // Squaring makes the fade start slowly: 0.5 becomes alpha 0.25, while 0 and 1 stay
                // the same.
                view.setAlpha((float) Math.pow((double) floatValue, 2));
                break;
            default:
                RefillProcessingFragment.Companion companion4 = RefillProcessingFragment.Companion;
                view.setAlpha(floatValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
