/*
 * One Function1 class that serves two callbacks of a parking rental fragment, chosen by type. Type
 * 0 tracks the rent_park_pan_expanded analytics event and ignores its argument. Any other type
 * treats the argument as a LoadingState and starts or stops the binding's loader animations. Both
 * paths return Unit.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment;
import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RentParkingCallback implements Function1 {

    public final int type;
    public final RentParkingFragment fragment;

    public RentParkingCallback(RentParkingFragment rentParkingFragment, int i) {
        this.type = i;
        this.fragment = rentParkingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RentParkingFragment rentParkingFragment = this.fragment;
        switch (this.type) {
            case 0: {
                RentParkingFragment.Companion companion = RentParkingFragment.Companion;
                rentParkingFragment.getViewModel().analyticsTracker.trackEvent("rent_park_pan_expanded");
                break;
            }
            default: {
                RentParkingViewModel.LoadingState state = (RentParkingViewModel.LoadingState) obj;
                RentParkingFragment.Companion companion = RentParkingFragment.Companion;
                // A null state becomes -1, which stops both loaders. Otherwise the enum ordinal is
                // looked up in the fragment's WhenMappings table, where 1 starts the primary
                // loader and 2 starts the secondary one.
                int i = state == null
                        ? -1
                        : RentParkingFragment.WhenMappings.$SwitchMap$eu$syvirel$app$ui$main$rent$parking$RentParkingViewModel$LoadingState[state.ordinal()];
                if (i != -1) {
                    if (i == 1) {
                        rentParkingFragment.getBinding().primaryLoader.setAnimation(true);
                    } else if (i == 2) {
                        rentParkingFragment.getBinding().secondaryLoader.setAnimation(true);
                    } else {
                        // Any other table value, including 0 for an ordinal the table does not
                        // map, throws UnexpectedBranchException, so a new LoadingState constant
                        // needs an entry here.
                        throw new UnexpectedBranchException(0);
                    }
                } else {
                    rentParkingFragment.getBinding().primaryLoader.setAnimation(false);
                    rentParkingFragment.getBinding().secondaryLoader.setAnimation(false);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
