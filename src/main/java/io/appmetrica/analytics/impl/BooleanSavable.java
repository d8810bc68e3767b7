/*
 * Exposes a BooleanSetting's storage as a Savable, reading false when nothing is stored.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.data.Savable;

import org.jetbrains.annotations.NotNull;

public final class BooleanSavable implements Savable {
    public final BooleanSetting delegate;

    public BooleanSavable(BooleanSetting delegate) {
        this.delegate = delegate;
    }

    @Override
    @NotNull
    public final Boolean getValue() {
        return delegate.storage.getBoolean(false);
    }

    @Override
    public final void setValue(Object value) {
        // The cast and unboxing throw if value is null or is not a Boolean.
        setBoolean((Boolean) value);
    }

    public final void setBoolean(boolean value) {
        delegate.storage.putBoolean(value);
    }
}
