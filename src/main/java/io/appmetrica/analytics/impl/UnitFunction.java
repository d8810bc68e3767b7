/*
 * Shared one-argument Kotlin function that casts its argument to Unit and returns Unit.INSTANCE; a
 * non-Unit, non-null argument throws ClassCastException.
 */
package io.appmetrica.analytics.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitFunction extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final UnitFunction INSTANCE = new UnitFunction(1);

    public UnitFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit p0 = (Unit)obj;
        return Unit.INSTANCE;
    }

}
