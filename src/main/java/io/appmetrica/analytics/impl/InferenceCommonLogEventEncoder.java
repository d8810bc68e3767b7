/*
 * Single shared ObjectEncoder for InferenceCommonLogEvent values, exposed as instance. Its static
 * initializer builds a descriptor named inferenceCommonLogEvent through FieldDescriptorChain,
 * adding the field options with 1 and imageInfo with 2, and then passes it to
 * ProtobufDescriptors.build with 3.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceCommonLogEventEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEventEncoder instance;

    static {
        instance = new InferenceCommonLogEventEncoder();
        ProtobufDescriptors.build(3, FieldDescriptorChain.addField(2,
                FieldDescriptorChain.addField(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "options"),
                "imageInfo"));
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        InferenceCommonLogEvent obj = (InferenceCommonLogEvent) object;
        throw null;
    }
}
