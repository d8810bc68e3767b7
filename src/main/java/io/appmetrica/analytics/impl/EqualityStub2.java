/*
 * Overrides equals and hashCode so that both throw NullPointerException when called.
 */
package io.appmetrica.analytics.impl;

public final class EqualityStub2 {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
