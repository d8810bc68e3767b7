/*
 * ObjectEncoder singleton for Rk2 values; its static initializer builds field descriptors named
 * logEventKey, eventCount and inferenceDurationStats through Nd0.h and Fs.o.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class Vo2 implements ObjectEncoder {
    public static final Vo2 a = new Vo2();

    static {
        Fs.o(3, Nd0.h(2, Nd0.h(1, new FieldDescriptor.Builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Rk2 event = (Rk2) value;
        throw null;
    }
}
