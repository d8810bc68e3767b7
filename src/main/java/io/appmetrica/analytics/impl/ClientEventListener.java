/*
 * Callback contract for client events, callback events and startup state; it adds onEvent and
 * onCallback to the two startup methods it restates from StartupStateListener.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public interface ClientEventListener extends StartupStateListener {
    void onEvent(@NonNull CounterEvent counterEvent);

    @Override // io.appmetrica.analytics.impl.StartupStateListener
    void onAction(@NonNull StartupState startupState);

    void onCallback(@NonNull Event2 event2);

    @Override // io.appmetrica.analytics.impl.StartupStateListener
    void onPair(@NonNull StartupSource startupSource, StartupState startupState);
}
