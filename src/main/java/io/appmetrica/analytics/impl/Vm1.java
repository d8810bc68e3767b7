package io.appmetrica.analytics.impl;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Vm1 implements Function1 {
    public final int a;
    public final bn1 b;

    public Vm1(bn1 fragment, int i) {
        this.a = i;
        this.b = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        bn1 fragment = this.b;
        // Case 0 shows the given string in o; any other value calls s2 and ignores the layout.
        switch (this.a) {
            case 0:
                String address = (String) obj;
                bn1.a companion = bn1.c1;
                fragment.j2().o.setText(address);
                return Unit.INSTANCE;
            default:
                ConstraintLayout layout = (ConstraintLayout) obj;
                bn1.a companion2 = bn1.c1;
                fragment.s2();
                return Unit.INSTANCE;
        }
    }
}
