/*
 * Checkable contract that also exposes an id and accepts an internal checked-change listener typed
 * to the implementing class itself.
 */
package io.appmetrica.analytics.impl;

import android.widget.Checkable;

public interface InternalCheckable<T extends InternalCheckable<T>> extends Checkable {

    public interface CheckedChangeListener<C> {
    }

    int getId();

    void setInternalOnCheckedChangeListener(CheckedChangeListener<T> checkedChangeListener);
}
