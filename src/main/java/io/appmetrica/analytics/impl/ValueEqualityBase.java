/*
 * Overrides equals and hashCode of a final class that has no fields.
 */
package io.appmetrica.analytics.impl;

public final class ValueEqualityBase {
    @Override
    public final boolean equals(final Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
