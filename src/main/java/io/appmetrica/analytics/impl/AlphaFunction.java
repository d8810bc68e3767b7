/*
 * Kotlin two-argument callback tied to a RentFragment that turns a float progress value into a
 * view alpha, with mode choosing the behaviour. Mode 0 copies the float straight onto the overlay
 * root of the fragment's binding. Any other mode fades the view passed in, using the threshold
 * from the fragment's fadeConfig.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlphaFunction implements Function2 {

    public final int mode;
    public final RentFragment fragment;

    public AlphaFunction(RentFragment rentFragment, int i) {
        this.mode = i;
        this.fragment = rentFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                float key = ((Float) obj2).floatValue();
                RentFragment.Companion companion = RentFragment.Companion;
                this.fragment.getBinding().overlay.root.setAlpha(key);
                return Unit.INSTANCE;
            default:
                View view = (View) obj;
                float key2 = ((Float) obj2).floatValue();
                RentFragment.Companion companion2 = RentFragment.Companion;
                FadeConfig fadeConfig = this.fragment.fadeConfig;
                if (fadeConfig != null) {
                    // Above the threshold the alpha is key2 to the sixth power, so 0.5 gives about
                    // 0.016 and 0.9 gives about 0.53; at or below the threshold the view goes
                    // fully transparent. When fadeConfig is null the alpha is left as it was.
                    view.setAlpha(key2 > fadeConfig.params.threshold ? (float) Math.pow(key2, 6.0d) : 0.0f);
                }
                return Unit.INSTANCE;
        }
    }
}
