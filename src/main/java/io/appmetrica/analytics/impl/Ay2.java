/*
 * Final class with no fields whose only members override equals and hashCode.
 */
package io.appmetrica.analytics.impl;

public final class Ay2 {
    @Override
    public final boolean equals(final Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
