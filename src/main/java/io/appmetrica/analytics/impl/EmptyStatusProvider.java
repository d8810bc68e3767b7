/*
 * Implements ConnectivityProvider as a no-op. The state is always UNKNOWN and the network name is
 * null. Added listeners are not kept, so they never get a callback, and removeListener always
 * returns false.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public final class EmptyStatusProvider implements ConnectivityProvider {

    @NotNull
    @Override
    public final ConnectionState getState() {
        return ConnectionState.UNKNOWN;
    }

    @Override
    public final String getNetworkName() {
        return null;
    }

    @Override
    public final void addListener(@NotNull ConnectionListener listener) {
    }

    @Override
    public final boolean removeListener(@NotNull ConnectionListener listener) {
        return false;
    }
}
