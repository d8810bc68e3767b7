/*
 * Shares one encoder instance in a. At class load, a static block builds a FieldDescriptor chain
 * from the names callingSource, supportedFormats, durationMs and errorCode, passing the numbers 1
 * to 4 to the nested Nd0.h and Fs.o calls.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

/**
 * Encoder for {@link hE2} with the fields callingSource, supportedFormats, durationMs and
 * errorCode.
 */
public final class At2 implements ObjectEncoder {

    public static final At2 a = new At2();

    static {
        Fs.o(4, Nd0.h(3,
                Nd0.h(2, Nd0.h(1, new FieldDescriptor.Builder("callingSource"), "supportedFormats"), "durationMs"),
                "errorCode"));
    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        final hE2 event = (hE2) value;
        throw null;
    }
}
