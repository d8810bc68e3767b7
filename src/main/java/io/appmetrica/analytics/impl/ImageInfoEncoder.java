/*
 * Encoder whose class loading registers a field descriptor for imageInfo under key 2 in
 * DescriptorRegistry.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ImageInfoEncoder implements ObjectEncoder {

    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    static {
        DescriptorRegistry.register(2, FieldDescriptorSupport.build(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // A value that is not an ImageInfo fails here with ClassCastException before the throw
        // below.
        ImageInfo imageInfo = (ImageInfo) value;
        // Encoding this type always fails.
        throw null;
    }
}
