/*
 * A singleton ObjectEncoder for InferenceCommonLogEvent. When the class loads, the static block
 * builds descriptors for the fields options (1) and imageInfo (2) under inferenceCommonLogEvent
 * and passes them, with 3, to AppendUtilsKt.setSchema.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceCommonLogEventEncoder3 implements ObjectEncoder {

    public static final InferenceCommonLogEventEncoder3 INSTANCE = new InferenceCommonLogEventEncoder3();

    static {
        AppendUtilsKt.setSchema(3, NoOpCallbacks.addField(2,
                NoOpCallbacks.addField(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "options"),
                "imageInfo"));
    }

    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        InferenceCommonLogEvent res = (InferenceCommonLogEvent) obj;
        throw null;
    }
}
