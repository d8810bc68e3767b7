/*
 * Firebase ObjectEncoder singleton for an ErrorSpaceInfo record. The static block registers
 * descriptors for the errorSpace and errorCode field names with tags 1 and 2.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorSpaceEncoder implements ObjectEncoder {
    public static final ErrorSpaceEncoder INSTANCE = new ErrorSpaceEncoder();

    static {
        ProtoFieldTags.tagged(2, ProtoFieldChain.taggedThen(1, new FieldDescriptor.Builder("errorSpace"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any type other than ErrorSpaceInfo fails this cast with a ClassCastException.
        ErrorSpaceInfo info = (ErrorSpaceInfo) value;
        throw null;
    }
}
