/*
 * Base type holding a raw HashSet; subclasses must implement clone returning a CloneableSet.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.HashSet;

public abstract class CloneableSet<C> {
    public final HashSet items = new HashSet();

    @Override
    @NonNull
    public abstract CloneableSet<C> clone();
}
