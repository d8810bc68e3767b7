/*
 * Firebase ObjectEncoder for Rj2 values. Its static block chains the field names logEventKey,
 * eventCount and inferenceDurationStats together with the numbers 1, 2 and 3 through Nd0.h and
 * Fs.o.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceDurationStatsEncoder2 implements ObjectEncoder {
    /**
     * One shared, stateless instance for encoder registration.
     */
    public static final InferenceDurationStatsEncoder2 INSTANCE = new InferenceDurationStatsEncoder2();

    static {
        Fs.o(3, Nd0.h(2, Nd0.h(1, new FieldDescriptor.Builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override  // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) throws IOException {
        Rj2 stats = (Rj2)value;
        throw null;
    }
}
