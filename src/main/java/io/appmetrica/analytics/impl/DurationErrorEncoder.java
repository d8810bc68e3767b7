/*
 * Firebase ObjectEncoder singleton for a DurationErrorInfo record. The static block registers
 * field descriptors for the errorCode and durationMs names with tags 1 and 2.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class DurationErrorEncoder implements ObjectEncoder {
    public static final DurationErrorEncoder INSTANCE = new DurationErrorEncoder();

    static {
        ProtoFieldTags.tagged(2, ProtoFieldChain.taggedThen(1, new FieldDescriptor.Builder("errorCode"), "durationMs"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any type other than DurationErrorInfo fails this cast with a
        // ClassCastException.
        DurationErrorInfo info = (DurationErrorInfo) value;
        throw null;
    }
}
