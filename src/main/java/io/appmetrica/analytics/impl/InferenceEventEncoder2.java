/*
 * A shared singleton encoder for inference events whose encode method always throws. Its static
 * block builds field descriptors when the class loads.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceEventEncoder2 implements ObjectEncoder {
    public final static InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();

    @Override
    public final void encode(Object obj, Object dataEncoder) throws IOException {
        // Any argument that is not an InferenceEvent fails here with ClassCastException before the
        // null throw.
        InferenceEvent event = (InferenceEvent) obj;
        // this encoder always fails
        throw null;
    }

    static {
        // The calls run innermost first: the builder is named inferenceCommonLogEvent, then the
        // names options and imageInfo and tags 1 to 3 are applied.
        BuilderUtils.addIntField(3, Format.addField(2, Format.addField(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }
}
