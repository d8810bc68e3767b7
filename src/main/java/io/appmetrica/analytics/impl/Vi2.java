/*
 * ObjectEncoder singleton for Kt2 values; its static initializer builds field descriptors named
 * durationMs, detectorOptions, eventType and errorCode through Mq.f and uw.o.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class Vi2 implements ObjectEncoder {
    public static final Vi2 a = new Vi2();

    static {
        uw.o(4, Mq.f(3, Mq.f(2, Mq.f(1, new FieldDescriptor.Builder("durationMs"), "detectorOptions"), "eventType"),
                "errorCode"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Kt2 event = (Kt2) value;
        throw null;
    }
}
