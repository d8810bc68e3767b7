/*
 * Singleton encoder whose static initializer builds descriptors for logEventKey, eventCount and
 * inferenceDurationStats with tags 1 to 3; encode casts its input to oe2 and then always throws
 * NullPointerException.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class Yg2 implements ObjectEncoder {

    public static final Yg2 a = new Yg2();

    static {
        uw.o(3, Mq.f(2, Mq.f(1, new FieldDescriptor.Builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        oe2 entry = (oe2) obj;
        throw null;
    }
}
