/*
 * Passes API client connection events to the shared ApiClientState. A successful connection posts
 * a WeakMessageSender for the state to its sign-in service. A failure is handled under the state's
 * lock and either resets and reconnects or reports the failure. Suspension is ignored.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.concurrent.locks.ReentrantLock;

public final class GmsConnectionListener implements ApiClient.ConnectionCallbacks, ApiClient.OnConnectionFailedListener {
    public final ApiClientState client;

    public GmsConnectionListener(ApiClientState state) {
        this.client = state;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ApiClientState state = this.client;
        // Both the looper and the sign-in service are checked before anything is posted.
        Preconditions2.checkNotNull(state.looper);
        SignInService service = state.signInService;
        Preconditions2.checkNotNull(service);
        ((SignInService) service).post(new WeakMessageSender(state));
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionFailure failure) {
        ApiClientState state = this.client;
        ReentrantLock reentrantLock = state.lock;
        ReentrantLock reentrantLock2 = state.lock;
        // The lock is taken before the try, so the finally block unlocks only a lock that was
        // actually acquired; both locals refer to the same state.lock.
        reentrantLock.lock();
        try {
            // A retry happens only when retrying is enabled and the failure has no resolution; a
            // failure with a resolution always goes to onFailed.
            if (state.retryOnFailure && !failure.hasResolution()) {
                state.resetState();
                state.reconnect();
            } else {
                state.onFailed(failure);
            }
        } finally {
            reentrantLock2.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }
}
