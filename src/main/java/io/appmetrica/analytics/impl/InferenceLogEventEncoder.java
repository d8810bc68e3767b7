/*
 * Firebase ObjectEncoder singleton for InferenceLogEvent values, reached through INSTANCE; its
 * static initializer chains descriptors for inferenceCommonLogEvent, options and imageInfo through
 * FieldChaining and FieldTagging.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceLogEventEncoder implements ObjectEncoder {

    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        // Field descriptors tagged 1 to 3 in the order they are chained.
        FieldTagging.tagAndBuild(3, FieldChaining.tagAndNext(2,
                FieldChaining.tagAndNext(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "options"),
                "imageInfo"));
    }

    @Override
    public final void encode(Object inferenceLogEvent, Object dataEncoder) throws IOException {
        // Any argument that is not an InferenceLogEvent fails at this cast with
        // ClassCastException.
        InferenceLogEvent event = (InferenceLogEvent) inferenceLogEvent;
        throw null;
    }
}
