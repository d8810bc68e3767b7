/*
 * ObjectEncoder for SegmentationLogEvent values, with one shared INSTANCE. Its static initializer
 * builds a field descriptor from the name errorCode through ResultDispatcher.appendFieldDescriptor
 * and CallbackHub.addIntField before any encoding happens.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class SubjectSegmenterOptionsEncoder implements ObjectEncoder {

    public static final SubjectSegmenterOptionsEncoder INSTANCE = new SubjectSegmenterOptionsEncoder();

    static {
        CallbackHub.addIntField(2, ResultDispatcher.appendFieldDescriptor(1,
                new FieldDescriptor.Builder("errorCode"),
                "subjectSegmenterOptions"));
    }

    @Override
    public final void encode(final Object inValue, final Object inCtx) throws IOException {
        // The input is cast first, so a value of any other type fails with ClassCastException.
        final SegmentationLogEvent value = (SegmentationLogEvent) inValue;

        throw null;
    }
}
