/*
 * Lifecycle observer that sets the registry's f flag to true on ON_START and to false on ON_STOP.
 */
package io.appmetrica.analytics.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SavedStateRestoreObserver implements LifecycleEventObserver {

    public final androidx.savedstate.a registry;

    public SavedStateRestoreObserver(androidx.savedstate.a registry) {
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every other event leaves the flag as it was.
        if (event == Lifecycle.Event.ON_START) {
            registry.f = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.f = false;
        }
    }
}
