/*
 * ObjectEncoder for HD2 values, shared as one instance. Its static block builds field descriptors
 * with tags 1 to 3 through Nd0 and Fs, starting from a field named inferenceCommonLogEvent.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class Is2 implements ObjectEncoder {
    public static final Is2 INSTANCE = new Is2();

    static {
        Fs.o(3, Nd0.h(2, Nd0.h(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // Any value that is not an HD2 fails here with ClassCastException.
        HD2 event = (HD2) value;
        throw null;
    }
}
