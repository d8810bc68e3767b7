/*
 * Firebase ObjectEncoder for InferenceLogEvent, exposed as one shared INSTANCE.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceLogEventEncoder5 implements ObjectEncoder {
    public static final InferenceLogEventEncoder5 INSTANCE = new InferenceLogEventEncoder5();

    static {
        // Runs once at class load: a descriptor named inferenceCommonLogEvent passes through
        // helper calls with 1 and params, 2 and imageInfo, then 3.
        CallbackHub.addIntField(3, ResultDispatcher.appendFieldDescriptor(2, ResultDispatcher.appendFieldDescriptor(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "params"), "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        InferenceLogEvent inferenceLogEvent = (InferenceLogEvent) obj;
        throw null;
    }
}
