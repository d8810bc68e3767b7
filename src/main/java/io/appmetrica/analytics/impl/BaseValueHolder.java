/*
 * Provides a static helper that copies the four values of any ValueSource, first to fourth in
 * order, into a new ValueSnapshot.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public abstract class BaseValueHolder implements ValueSource {
    @NonNull
    public static ValueSnapshot fromValues(@NonNull ValueSource valueSource) {
        return new ValueSnapshot(valueSource.first(), valueSource.second(), valueSource.third(), valueSource.fourth());
    }
}
