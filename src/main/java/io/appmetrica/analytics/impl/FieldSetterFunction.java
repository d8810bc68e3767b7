/*
 * Kotlin one-argument function that casts its argument to a byte array, stores it in the wrapped
 * PayloadHolder's payload field and returns Unit; a null argument is stored as null.
 */
package io.appmetrica.analytics.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldSetterFunction extends LambdaBase implements Function1 {
    public FieldSetterFunction(PayloadHolder target) {
        super(1);
        this.target = target;
    }

    public final PayloadHolder target;

    @Override
    public final Object invoke(Object p1) {
        this.target.payload = ((byte[]) p1);
        return Unit.INSTANCE;
    }
}
