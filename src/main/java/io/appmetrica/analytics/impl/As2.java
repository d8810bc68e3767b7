/*
 * Shares one encoder instance in a. At class load, a static block builds a FieldDescriptor chain
 * from the names inferenceCommonLogEvent, options and imageInfo, passing the numbers 1, 2 and 3 to
 * Nd0.h and Fs.o.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

/** Encoder for {@link DD2} with the fields inferenceCommonLogEvent, options and imageInfo. */
public final class As2 implements ObjectEncoder {

    public static final As2 a = new As2();

    static {
        Fs.o(3, Nd0.h(2, Nd0.h(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(final Object value, final Object context) throws IOException {
        final DD2 event = (DD2) value;
        throw null;
    }
}
