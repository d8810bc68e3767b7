/*
 * EncoderConfig that keeps per-class object encoders and value encoders in two maps, plus the
 * default fallback encoder.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.HashMap;

public final class ObjectEncoderConfig implements EncoderConfig {

    public final HashMap objectEncoders = new HashMap();

    public final HashMap valueEncoders = new HashMap();

    public final FallbackEncoder fallbackEncoder = FallbackEncoder.DEFAULT_INSTANCE;


    @Override
    @NonNull
    public final EncoderConfig registerEncoder(@NonNull Class clazz, @NonNull ObjectEncoder objectEncoder) {
        // Registering an object encoder replaces any earlier one for that class and removes any
        // value encoder for it, so each class maps to one kind of encoder. Returning this allows
        // chained calls.
        this.objectEncoders.put(clazz, objectEncoder);
        valueEncoders.remove(clazz);
        return this;
    }
}
