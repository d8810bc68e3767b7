/*
 * Kotlin callback for RentReserveFragment; its mode a picks one of two actions.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Vo1 implements Function1 {
    public final int a;
    public final RentReserveFragment b;

    public Vo1(RentReserveFragment rentReserveFragment, int i) {
        this.a = i;
        this.b = rentReserveFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RentReserveFragment rentReserveFragment = this.b;
        // Mode 0 receives a Boolean and sets the chat button icon to the active drawable when it
        // is true and to the plain one when it is false. Any other mode ignores its argument and
        // tracks the rent_res_pan_expanded analytics event. Both return Unit.
        switch (this.a) {
            case 0:
                boolean chatActive = ((Boolean) obj).booleanValue();
                RentReserveFragment.Companion companion = RentReserveFragment.Companion;
                rentReserveFragment.getBinding().chatButton.setIconResource(chatActive ? ru.belkacar.belkacar.R.drawable.il_chat_primary_active : ru.belkacar.belkacar.R.drawable.il_chat_primary);
                return Unit.INSTANCE;
            default:
                RentReserveFragment.Companion companion2 = RentReserveFragment.Companion;
                rentReserveFragment.getViewModel().analytics.track("rent_res_pan_expanded");
                return Unit.INSTANCE;
        }
    }
}
