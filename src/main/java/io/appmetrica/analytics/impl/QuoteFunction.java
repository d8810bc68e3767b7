/*
 * Function of one argument that wraps a String in single quotes, so abc becomes 'abc'. QUOTER is a
 * shared instance created with arity 1.
 */
package io.appmetrica.analytics.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuoteFunction extends Lambda implements Function1 {

    public static final QuoteFunction QUOTER = new QuoteFunction(1);

    public QuoteFunction(final int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(final Object inStr) {
        // A null argument yields 'null', and a non-String argument throws ClassCastException.
        return '\'' + ((String) inStr) + '\'';
    }
}
