/*
 * Static pass-throughs to AudioRecord calls: reading the active recording configuration, checking
 * whether the client is silenced, and registering or unregistering a recording callback.
 */
package io.appmetrica.analytics.impl;

import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

import androidx.annotation.NonNull;

public final class bw {
    public static AudioRecordingConfiguration a(@NonNull AudioRecord audioRecord) {
        return audioRecord.getActiveRecordingConfiguration();
    }

    public static boolean b(@NonNull AudioRecordingConfiguration audioRecordingConfiguration) {
        return audioRecordingConfiguration.isClientSilenced();
    }

    /**
     * The callback runs on the given executor; d needs this same callback instance to remove it.
     */
    public static void c(@NonNull AudioRecord audioRecord, @NonNull Ew1 executor, @NonNull zz.a callback) {
        audioRecord.registerAudioRecordingCallback(executor, callback);
    }

    public static void d(@NonNull AudioRecord audioRecord, @NonNull zz.a callback) {
        audioRecord.unregisterAudioRecordingCallback(callback);
    }
}
