/*
 * Singleton object encoder for DetectionTypeInfo values. Its static initializer finishes a field
 * descriptor named detectionType when the class loads, and the encode method casts its input to
 * DetectionTypeInfo.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class DetectionTypeEncoder implements ObjectEncoder {

    public static final DetectionTypeEncoder INSTANCE = new DetectionTypeEncoder();

    static {
        FieldDescriptorHelper.finish(1, new FieldDescriptor.Builder("detectionType"));
    }

    @Override
    public final void a(Object object, Object context) throws IOException {
        DetectionTypeInfo info = (DetectionTypeInfo) object;
        throw null;
    }
}
