/*
 * Fetches and keeps a codec's capabilities for one MIME type at construction. A null result or any
 * runtime exception is rethrown as Fz0, with the original exception as its cause.
 */
package io.appmetrica.analytics.impl;

import android.media.MediaCodecInfo;

import androidx.annotation.NonNull;

import java.util.Objects;

public abstract class CodecCapabilitiesHolder {

    @NonNull
    public final MediaCodecInfo.CodecCapabilities capabilities;

    public CodecCapabilitiesHolder(@NonNull MediaCodecInfo codecInfo, @NonNull String mime) throws Fz0 {
        try {
            capabilities = Objects.requireNonNull(codecInfo.getCapabilitiesForType(mime));
        } catch (RuntimeException e) {
            throw new Fz0(Iu.q("Unable to get CodecCapabilities for mime: ", mime), e);
        }
    }
}
