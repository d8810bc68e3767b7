/*
 * Carries no state; its only members override equals and hashCode.
 */
package io.appmetrica.analytics.impl;

public final class OpaqueEqualityStub {
    @Override
    public boolean equals(Object obj) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
