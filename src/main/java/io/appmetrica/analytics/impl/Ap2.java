/*
 * Shares one encoder instance in a. At class load, a static block builds a FieldDescriptor chain
 * from the names logEventKey, eventCount and inferenceDurationStats, passing the numbers 1, 2 and
 * 3 to the nested Nd0.h and Fs.o calls.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

/** Encoder for {@link Tl2} with the fields logEventKey, eventCount and inferenceDurationStats. */
public final class Ap2 implements ObjectEncoder {

    public static final Ap2 a = new Ap2();

    static {
        Fs.o(3, Nd0.h(2, Nd0.h(1, new FieldDescriptor.Builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        final Tl2 event = (Tl2) value;
        throw null;
    }
}
