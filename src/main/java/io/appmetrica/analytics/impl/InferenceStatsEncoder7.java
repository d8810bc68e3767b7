/*
 * Object encoder for EmptyHolder12 values, shared through one INSTANCE, whose initializer builds
 * descriptors for logEventKey, eventCount and inferenceDurationStats.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceStatsEncoder7 implements ObjectEncoder {
    public static final InferenceStatsEncoder7 INSTANCE = new InferenceStatsEncoder7();

    static {
        // Evaluated innermost first: number 1 goes with the logEventKey builder, then 2 with the
        // name eventCount, then 3 with inferenceDurationStats.
        StatsFieldTagWriter.tag(3, StatsFieldChain.tagAndNext(2, StatsFieldChain.tagAndNext(1, new FieldDescriptor.Builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) throws IOException {
        // Any value of another type makes this cast throw ClassCastException.
        EmptyHolder12 emptyHolder12 = (EmptyHolder12) value;
        throw null;
    }
}
