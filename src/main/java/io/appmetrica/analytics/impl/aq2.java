/*
 * Firebase ObjectEncoder singleton for em2 values; the static block builds field descriptors named
 * errorCode, hasResult, isColdCall, imageInfo and detectorOptions through Nd0.h and Fs.o.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class aq2 implements ObjectEncoder {
    public static final aq2 a = new aq2();

    static {
        Fs.o(5, Nd0.h(4,
                Nd0.h(3, Nd0.h(2, Nd0.h(1, new FieldDescriptor.Builder("errorCode"), "hasResult"), "isColdCall"),
                "imageInfo"), "detectorOptions"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        em2 value = (em2) obj;
        throw null;
    }
}
