/*
 * Blocks equality and hashing: equals and hashCode both throw NullPointerException through throw
 * null.
 */
package io.appmetrica.analytics.impl;

public final class NonComparable {

    @Override
    public final boolean equals(final Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
