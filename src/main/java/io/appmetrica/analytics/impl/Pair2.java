/*
 * Two-value pair with final fields and null-tolerant value equality.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class Pair2<F, S> {

    public final F first;
    public final S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair2)) {
            return false;
        }

        Pair2 p = (Pair2) o;
        // Objects.equals accepts null in either slot, and the type parameters are not compared,
        // only the stored values.
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR of both hashes, with null counting as 0. So (a, b) and (b, a) hash alike, and a pair
        // of two equal values hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @NonNull
    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
