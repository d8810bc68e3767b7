/*
 * Single-argument function that stores the byte array it is given in a container's result field.
 */
package io.appmetrica.analytics.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultBytesSetter extends LambdaBase implements Function1 {
    public final RequireNonNullWarningSuppressor resultContainer;

    public ResultBytesSetter(RequireNonNullWarningSuppressor resultContainer) {
        super(1);
        this.resultContainer = resultContainer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any earlier result is replaced; a non-byte-array argument throws ClassCastException,
        // while null is stored as null.
        this.resultContainer.result = (byte[]) obj;
        return Unit.a;
    }
}
