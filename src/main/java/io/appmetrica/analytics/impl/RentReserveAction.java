/*
 * One Function0 class that serves two actions of a reservation fragment, chosen by type. Type 0
 * shows the binding's hint panel. Any other type tracks the rent_res_pan_prepare_btn_hint_clk
 * event and then navigates to the fragment's hintDestination. Both return Unit.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RentReserveAction implements Function0 {

    public final int type;
    public final RentReserveFragment fragment;

    public RentReserveAction(RentReserveFragment rentReserveFragment, int i) {
        this.type = i;
        this.fragment = rentReserveFragment;
    }

    @Override
    public final Object invoke() {
        RentReserveFragment rentReserveFragment = this.fragment;
        switch (this.type) {
            case 0: {
                RentReserveFragment.Companion companion = RentReserveFragment.Companion;
                rentReserveFragment.getBinding().hintPanel.show();
                break;
            }
            default: {
                RentReserveFragment.Companion companion = RentReserveFragment.Companion;
                // The event is tracked before navigate is called, so it is recorded whatever the
                // navigation does.
                rentReserveFragment.getViewModel().analyticsTracker.trackEvent("rent_res_pan_prepare_btn_hint_clk");
                NavigationUtils.navigate(rentReserveFragment, rentReserveFragment.hintDestination);
            }
        }
        return Unit.INSTANCE;
    }
}
