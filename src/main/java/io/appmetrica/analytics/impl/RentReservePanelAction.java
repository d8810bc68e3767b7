/*
 * Kotlin no-argument callback bound to a RentReserveFragment. The action code chosen at
 * construction selects what it does: 0 logs the menu-more click and asks the fragment's interactor
 * to close, 1 dismisses the fragment's balloon, and any other code logs that the hint was hidden.
 */
package io.appmetrica.analytics.impl;

import com.skydoves.balloon.Balloon;

import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RentReservePanelAction implements Function0 {
    public final int action;
    public final RentReserveFragment fragment;

    public RentReservePanelAction(RentReserveFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                RentReserveFragment.Companion companion = RentReserveFragment.companion;
                this.fragment.getViewModel().analytics.logEvent("rent_res_pan_menu_more_clk");
                final RentReserveFragment.Interactor interactor = this.fragment.interactor;
                // The interactor and balloon may be null, in which case only the steps before them
                // run.
                if (interactor != null) {
                    interactor.onClose();
                }
                return Unit.INSTANCE;
            case 1:
                Balloon balloon = this.fragment.balloon;
                if (balloon != null) {
                    balloon.dismiss();
                }
                return Unit.INSTANCE;
            default:
                RentReserveFragment.Companion companion2 = RentReserveFragment.companion;
                this.fragment.getViewModel().analytics.logEvent("rent_res_pan_prepare_btn_hint_hidden");
                return Unit.INSTANCE;
        }
    }
}
