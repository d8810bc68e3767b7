/*
 * Adapter that passes each connection failure from the api client unchanged to a
 * ConnectionFailedHandler.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class ConnectionFailedForwarder implements ApiClient.OnConnectionFailedListener {
    public final ConnectionFailedHandler listener;

    public ConnectionFailedForwarder(ConnectionFailedHandler listener) {

        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        ConnectionFailedHandler m = this.listener;
        m.onConnectionFailed(connectionResult);
    }
}
