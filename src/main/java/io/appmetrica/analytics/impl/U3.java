/*
 * Comparator deciding whether a new L3 may replace an existing one. A Gn.a check on each side's a
 * field settles the result first; otherwise the weights that the inherited mapping assigns to the
 * two sources are compared.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public final class U3 extends W7 {

    @Override
    public final boolean a(Object newBoundary, Object existing) {
        return a((L3) newBoundary, (L3) existing);
    }

    /**
     * If existing.a passes Gn.a, the new value is accepted even when its own a passes too.
     * Example: with weights 3 against 3, an APP source is accepted and any other source is
     * rejected; 4 against 3 is accepted for both.
     */
    public final boolean a(@NotNull L3 newBoundary, @NotNull L3 existing) {
        if (Gn.a(existing.a)) {
            return true;
        }
        if (Gn.a(newBoundary.a)) {
            return false;
        }
        X7 source = newBoundary.b;
        int newW = ((Number) this.a.a(source)).intValue();
        int existingW = ((Number) this.a.a(existing.b)).intValue();
        // App-level sources may replace an equal level, others need a strictly higher one.
        boolean rejected = source == X7.APP ? newW < existingW : newW <= existingW;
        if (rejected) {
            return false;
        }
        return true;
    }
}
