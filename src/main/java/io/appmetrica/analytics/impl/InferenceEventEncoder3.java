/*
 * Firebase ObjectEncoder singleton for InferenceLogEvent values. Its static initializer builds an
 * inferenceCommonLogEvent field descriptor, chains it through DescriptorChain with options and
 * imageInfo, and passes the result to CallbackHub.addIntField with 3.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceEventEncoder3 implements ObjectEncoder {
    public static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();

    static {
        CallbackHub.addIntField(3, DescriptorChain.next(2, DescriptorChain.next(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        InferenceLogEvent event = (InferenceLogEvent) value;
        throw null;
    }
}
