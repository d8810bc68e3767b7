package io.appmetrica.analytics.impl;

public final class NonZeroIntPredicate implements IntVerifier {
    public static final NonZeroIntPredicate INSTANCE = new NonZeroIntPredicate();

    @Override
    public final boolean isValid(int value) {
        return DoubleHashHelper.lookupCode(value) != 0;
    }
}
