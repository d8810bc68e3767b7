/*
 * Singleton object encoder. Its static block builds a field descriptor from
 * "inferenceCommonLogEvent", 1 and "imageInfo", then passes it with 2 to CallbackHub.addIntField.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ImageInfoEncoder4 implements ObjectEncoder {
    public static final ImageInfoEncoder4 INSTANCE = new ImageInfoEncoder4();

    static {
        CallbackHub.addIntField(2, ResultDispatcher.appendFieldDescriptor(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "imageInfo"));
    }


    @Override
    public final void encode(Object value, Object encoder) throws IOException {

        // A value that is not an ImageInfoRecord throws ClassCastException here.
        ImageInfoRecord imageInfo = (ImageInfoRecord) value;
        throw null;
    }
}
