/*
 * Firebase ObjectEncoder for im2 values. Its static block builds field descriptors with the same
 * three names (logEventKey, eventCount, inferenceDurationStats) through Nd0.h and Fs.o.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceStatsEncoder4 implements ObjectEncoder {
    /**
     * Shared stateless instance.
     */
    public static final InferenceStatsEncoder4 INSTANCE = new InferenceStatsEncoder4();

    static {
        Fs.o(3, Nd0.h(2, Nd0.h(1, new FieldDescriptor.Builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override  // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) throws IOException {
        im2 stats = (im2)value;
        throw null;
    }
}
