/*
 * Kotlin callback for RentScreenFragment; its mode a picks one of two actions.
 */
package io.appmetrica.analytics.impl;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Vm1 implements Function1 {
    public final int a;
    public final RentScreenFragment b;

    public Vm1(RentScreenFragment fragment, int i) {
        this.a = i;
        this.b = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RentScreenFragment fragment = this.b;
        // Mode 0 shows the given string in the binding's view o. Any other mode ignores its
        // ConstraintLayout argument and calls s2. Both return Unit.
        switch (this.a) {
            case 0:
                String address = (String) obj;
                RentScreenFragment.a companion = RentScreenFragment.c1;
                fragment.j2().o.setText(address);
                return Unit.INSTANCE;
            default:
                ConstraintLayout layout = (ConstraintLayout) obj;
                RentScreenFragment.a companion2 = RentScreenFragment.c1;
                fragment.s2();
                return Unit.INSTANCE;
        }
    }
}
