/*
 * Serves two callbacks for one RentParkingFragment, chosen by type: type 0 switches the animation
 * view from a Boolean, and any other type logs an analytics event.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RentParkingCallback2 implements Function1 {
    public final int type;
    public final RentParkingFragment fragment;

    public RentParkingCallback2(RentParkingFragment rentParkingFragment, int i) {
        this.type = i;
        this.fragment = rentParkingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RentParkingFragment rentParkingFragment = this.fragment;
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                RentParkingFragment.Companion companion = RentParkingFragment.Companion;
                // The argument must be a non-null Boolean; null throws NullPointerException when
                // it is unboxed.
                rentParkingFragment.getBinding().animationView.setAnimation(bool.booleanValue());
                return Unit.INSTANCE;
            default:
                RentParkingFragment.Companion companion2 = RentParkingFragment.Companion;
                // The argument is ignored here; every non-zero type logs the same event name
                // through the view model's analytics.
                rentParkingFragment.getViewModel().analytics.logEvent("rent_park_pan_collapsed");
                return Unit.INSTANCE;
        }
    }
}
