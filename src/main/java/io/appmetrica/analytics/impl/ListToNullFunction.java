/*
 * ObjectFunction that casts its input to List and always returns null.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

public final class ListToNullFunction implements ObjectFunction {
    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        return null;
    }
}
