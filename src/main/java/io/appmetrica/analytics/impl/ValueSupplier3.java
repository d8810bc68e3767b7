/*
 * Abstract supplier whose get returns a non-null Object.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public abstract class ValueSupplier3 {
    @NonNull
    public abstract Object get();
}
