/*
 * Reports the connection state as one of four enum values, lets listeners be added and removed to
 * hear state changes, and gives a network name.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public interface ConnectivityProvider {

    public enum ConnectionState {
        UNKNOWN,
        CONNECTED,
        DISCONNECTED,
        NO_PERMISSION
    }

    interface ConnectionListener {
        void onStateChanged(@NotNull ConnectionState connectionState);
    }

    @NotNull
    ConnectionState getState();

    void addListener(@NotNull ConnectionListener connectionListener);

    boolean removeListener(@NotNull ConnectionListener connectionListener);

    String getNetworkName();

}
