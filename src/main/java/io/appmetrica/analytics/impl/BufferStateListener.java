/*
 * Observer that relays one buffer provider's state changes and errors to the AudioSource that owns
 * it. Events are ignored once the source has moved to a different provider.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class BufferStateListener implements StateObservable.Observer {

    public final AudioSource owner;

    public final AudioBuffers.Provider expectedSource;

    public BufferStateListener(AudioSource owner, AudioBuffers.Provider expectedSource) {
        super();

        this.owner = owner;
        this.expectedSource = expectedSource;
    }

    @Override
    public final void onStateChanged(Object obj) {
        BufferProviderInfo.State state = (BufferProviderInfo.State) obj;
        Objects.requireNonNull(state);
        AudioSource source = this.owner;
        // Drops stale events: if the source has switched providers since this listener was made,
        // this update no longer applies.
        if (source.bufferProvider == this.expectedSource) {
            AppLogger.debug("AudioSource", "Receive BufferProvider state change: " + source.bufferProviderState + "" + state);
            // Only a real change stores the new state and calls updateSendingState, so a repeated
            // identical state causes no work.
            if (source.bufferProviderState != state) {
                source.bufferProviderState = state;
                source.updateSendingState();
            }
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        AudioSource source = this.owner;
        if (source.bufferProvider == this.expectedSource) {
            SerialExecutor executor = source.callbackExecutor;
            AudioRecorder.Callback callback = source.callback;
            // The error goes to the callback on its executor only when both are set; otherwise it
            // is dropped.
            if (executor != null && callback != null) {
                executor.execute(new com.appsflyer.internal.B(1, callback, e));
            }
        }
    }
}
