/*
 * Verifies enum numbers, treating only 0 and 1 as valid.
 */
package io.appmetrica.analytics.impl;

public final class ValidityPredicate implements EnumValueVerifier {
    /**
     * A single shared instance is enough, since the verifier holds no state.
     */
    public static final ValidityPredicate INSTANCE = new ValidityPredicate();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1;
    }
}
