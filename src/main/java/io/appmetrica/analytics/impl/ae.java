/*
 * A Ua whose a() returns true only for a non-null runnable, and only when the wrapped Ta, cast to
 * uc, reports C() as false.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class ae implements Ua {

    public final Ta a;

    public ae(@NonNull Ta source) {
        this.a = source;
    }

    @Override
    public final boolean a(ag runnable) {
        if (runnable != null) {
            // If the Ta given to the constructor is not a uc, this cast throws ClassCastException.
            return !((uc) a).C();
        }
        return false;
    }
}
