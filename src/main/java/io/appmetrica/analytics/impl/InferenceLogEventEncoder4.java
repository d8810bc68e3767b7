/*
 * Provides one shared ObjectEncoder for InferenceLogRecord values. Its static block runs the
 * descriptor helpers once at class load, on a builder named "language", with 1 and
 * "inferenceCommonLogEvent", then tag 2.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceLogEventEncoder4 implements ObjectEncoder {
    /**
     * The class has no instance state, so this single object is shared by all callers.
     */
    public static final InferenceLogEventEncoder4 INSTANCE = new InferenceLogEventEncoder4();

    static {
        BuilderUtils.withTag(2, Format.addField(1, new FieldDescriptor.Builder("language"), "inferenceCommonLogEvent"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object o, Object context) throws IOException {
        InferenceLogRecord logEvent = (InferenceLogRecord) o;
        throw null;
    }
}
