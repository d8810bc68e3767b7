/*
 * Final class whose only members are equals and hashCode overrides.
 */
package io.appmetrica.analytics.impl;

public final class bw2 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
