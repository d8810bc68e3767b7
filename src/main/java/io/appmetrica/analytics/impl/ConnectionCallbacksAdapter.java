/*
 * Adapts a ConnectionCallbacks delegate to the ConnectionClient.Listener interface and forwards
 * suspension causes unchanged.
 */
package io.appmetrica.analytics.impl;

public final class ConnectionCallbacksAdapter implements ConnectionClient.Listener {
    public final ConnectionCallbacks delegate;

    public ConnectionCallbacksAdapter(ConnectionCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onConnected() {
        // The listener callback has no Bundle, so the delegate always receives null as its
        // connection hint.
        delegate.onConnected(null);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        delegate.onConnectionSuspended(cause);
    }
}
