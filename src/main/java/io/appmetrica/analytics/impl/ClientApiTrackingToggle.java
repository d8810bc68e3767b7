/*
 * Thread-safe on/off toggle for client API tracking. It starts from the tracking flag in
 * ClientSettings, and setEnabled changes the in-memory state first and then persists the new value
 * back to those settings.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreutils.internal.toggle.SimpleThreadSafeToggle;

import org.jetbrains.annotations.NotNull;

public final class ClientApiTrackingToggle extends SimpleThreadSafeToggle {
    public final ClientSettings settings;

    public ClientApiTrackingToggle(@NotNull ClientSettings settings) {
        super(settings.isTrackingEnabled(), "[ClientApiTrackingStatusToggle]");
        this.settings = settings;
    }

    public final void setEnabled(boolean enabled) {
        updateState(enabled);
        settings.persistEnabled(enabled);
    }
}
