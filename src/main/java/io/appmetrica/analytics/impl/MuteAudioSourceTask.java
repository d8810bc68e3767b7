/*
 * Runnable that applies a mute setting to an AudioSource, refreshing the source when it is already
 * started.
 */
package io.appmetrica.analytics.impl;

public final class MuteAudioSourceTask implements Runnable {

    public final AudioSource source;

    public final boolean muted;

    public MuteAudioSourceTask(AudioSource source, boolean muted) {
        this.source = source;
        this.muted = muted;
    }

    @Override
    public final void run() {
        AudioSource source = this.source;
        // Branches on the state ordinal. Ordinals 0 and 1 accept the change, 2 fails with an
        // AssertionError, and any other ordinal does nothing.
        int ordinal = source.state.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                throw new AssertionError("AudioSource is released");
            }
        } else {
            // An unchanged setting skips the write and refresh, and only a STARTED source is
            // refreshed so that the new setting takes effect.
            if (source.muted != muted) {
                source.muted = muted;
                if (source.state == AudioSource.State.STARTED) {
                    source.refresh();
                }
            }
        }
    }
}
