/*
 * Marks the shared observed state as changed on each content change notification.
 */
package io.appmetrica.analytics.impl;

import android.database.ContentObserver;

public final class ChangeObserver2 extends ContentObserver {
    public final ObservedState state;

    public ChangeObserver2(ObservedState state) {
        // With no handler, onChange runs on whatever thread delivers the notification.
        super(null);
        this.state = state;
    }

    @Override
    public final void onChange(boolean selfChange) {
        this.state.changed.set(true);
    }
}
