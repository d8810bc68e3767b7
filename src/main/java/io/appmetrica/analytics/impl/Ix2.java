/*
 * ObjectEncoder for PH2 values, shared as one instance. Its static block builds field descriptors
 * with tags 1 and 2 through Nd0 and Fs, starting from a field named
 * handwritingRecognitionStrategy.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class Ix2 implements ObjectEncoder {
    public static final Ix2 INSTANCE = new Ix2();

    static {
        Fs.o(2, Nd0.h(1, new FieldDescriptor.Builder("handwritingRecognitionStrategy"), "recognitionSchedulingStrategy"));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // Any value that is not a PH2 fails here with ClassCastException.
        PH2 strategy = (PH2) value;
        throw null;
    }
}
