/*
 * Shared encoder instance; loading the class registers a descriptor built from a field named
 * confidence.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ConfidenceEncoder implements ObjectEncoder {

    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    static {
        AppendUtilsKt.registerDescriptor(1, new FieldDescriptor.Builder("confidence"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyMarker4 marker = (EmptyMarker4) obj;
        throw null;
    }
}
