/*
 * One callback class serves two handlers of the rent-reserve fragment, chosen by mode. Mode 0 maps
 * a loading-button state to button animations, and any other mode dismisses the fragment's
 * balloon.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import com.skydoves.balloon.Balloon;

import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RentReserveActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; only 0 is handled specially, and every other value takes the
     * default branch.
     */
    public final int mode;
    public final RentReserveFragment fragment;

    public RentReserveActionHandler(RentReserveFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RentReserveFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                RentReserveViewModel.LoadingButton loadingButton = (RentReserveViewModel.LoadingButton) obj;
                RentReserveFragment.Companion companion = RentReserveFragment.Companion;
                // A null state becomes -1; otherwise the enum ordinal is translated through the
                // generated switch map, so mapped values 1 and 2 select the primary and the
                // secondary button.
                int i = loadingButton == null ? -1 : RentReserveFragment.WhenMappings.$SwitchMap$eu$syvirel$app$ui$main$rent$reserve$RentReserveViewModel$LoadingButton[loadingButton.ordinal()];
                if (i == -1) {
                    // A null state stops both animations, while the other branches only start one
                    // and leave the other button as it was.
                    fragment.getBinding().primaryButton.setAnimation(false);
                    fragment.getBinding().secondaryButton.setAnimation(false);
                } else if (i == 1) {
                    fragment.getBinding().primaryButton.setAnimation(true);
                } else {
                    if (i != 2) {
                        // Any mapped value other than 1 or 2 throws.
                        throw new IllegalStateFailure(0);
                    }
                    fragment.getBinding().secondaryButton.setAnimation(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                View it = (View) obj;
                Balloon balloon = fragment.balloon;
                // The balloon may be absent, in which case nothing happens.
                if (balloon != null) {
                    balloon.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
