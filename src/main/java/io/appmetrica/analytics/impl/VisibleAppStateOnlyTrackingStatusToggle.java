/*
 * A thread-safe toggle that is on only while the application state is VISIBLE, and off for any
 * other state. The constructor registers it as a sticky observer and applies the state that
 * registration returns.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.applicationstate.ApplicationState;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.applicationstate.ApplicationStateObserver;
import io.appmetrica.analytics.coreutils.internal.toggle.SimpleThreadSafeToggle;

import org.jetbrains.annotations.NotNull;

public final class VisibleAppStateOnlyTrackingStatusToggle extends SimpleThreadSafeToggle implements ApplicationStateObserver {

    public VisibleAppStateOnlyTrackingStatusToggle() {
        super(false, "[VisibleAppStateOnlyTrackingStatusToggle]");
        synchronized (this) {
            // Holding this object's lock makes a concurrent onApplicationStateChanged, which is
            // synchronized on the same monitor, wait until the initial state is applied.
            handleState(ServiceLocator.getInstance().getApplicationStateProvider().registerStickyObserver(this));
        }
    }

    public final void handleState(ApplicationState state) {
        updateState(state == ApplicationState.VISIBLE);
    }

    @Override
    public final synchronized void onApplicationStateChanged(@NotNull ApplicationState applicationState) {
        handleState(applicationState);
    }
}
