/*
 * Offers one shared ObjectEncoder for DetectorOptionsRecord values. A static block runs the shared
 * field-descriptor helpers once, when the class loads.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class DetectorOptionsEncoder4 implements ObjectEncoder {
    /**
     * The class has no instance state, so this single object serves every caller.
     */
    public static final DetectorOptionsEncoder4 INSTANCE = new DetectorOptionsEncoder4();

    static {
        BuilderUtils.withTag(2, Format.addField(1, new FieldDescriptor.Builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object o, Object context) throws IOException {
        DetectorOptionsRecord detectorOptions = (DetectorOptionsRecord) o;
        throw null;
    }
}
