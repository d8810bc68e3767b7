/*
 * Encoder for ImageInferenceLogEvent values: the static initializer threads the names
 * inferenceCommonLogEvent, options and imageInfo and the numbers 1 to 3 through nested
 * ResultDispatcher calls into CallbackHub.addIntField, and encode casts its value to that event
 * type.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceEventEncoder implements ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {
        CallbackHub.addIntField(3, ResultDispatcher.appendFieldDescriptor(2, ResultDispatcher.appendFieldDescriptor(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ImageInferenceLogEvent event = (ImageInferenceLogEvent) value;
        throw null;
    }
}
