/*
 * A Function1 that, given a builder, registers the stored event name with a fixed yB0 array chosen
 * by kind. Kinds 0 and 2 call a(), while kind 1 and every other kind call b(). Only kind 2 passes
 * ka1.c alongside ka1.b, and the function returns Unit so it can serve as a Kotlin lambda.
 */
package io.appmetrica.analytics.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class aa1 implements Function1 {

    public final int a;
    public final String b;

    public aa1(String eventName, int kind) {
        this.a = kind;
        this.b = eventName;
    }

    @Override
    public final Object invoke(Object object) {
        int i = a;
        // If the argument is not a By1.a.a_2 builder, this cast throws.
        By1.a.a_2 functionBuilder = (By1.a.a_2) object;
        switch (i) {
            case 0:
                functionBuilder.a(b, new yB0[]{ka1.b});
                return Unit.a;
            case 1:
                functionBuilder.b(b, new yB0[]{ka1.b});
                return Unit.a;
            case 2:
                functionBuilder.a(b, new yB0[]{ka1.b, ka1.c});
                return Unit.a;
            default:
                functionBuilder.b(b, new yB0[]{ka1.b});
                return Unit.a;
        }
    }

}
