/*
 * ObjectEncoder singleton for Ex2 values; its static initializer builds a single errorCode field
 * descriptor through uw.o.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class Vn2 implements ObjectEncoder {
    public static final Vn2 a = new Vn2();

    static {
        uw.o(1, new FieldDescriptor.Builder("errorCode"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Ex2 event = (Ex2) value;
        throw null;
    }
}
