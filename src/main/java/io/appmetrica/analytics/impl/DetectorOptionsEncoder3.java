/*
 * Singleton Firebase ObjectEncoder for DetectorOptions. Its static block builds field descriptors
 * named "detectorOptions" and "errorCode", numbered 1 and 2, through the FieldDescriptorChain and
 * FieldDescriptorTags helpers.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class DetectorOptionsEncoder3 implements ObjectEncoder {
    public static final DetectorOptionsEncoder3 INSTANCE = new DetectorOptionsEncoder3();

    static {
        FieldDescriptorTags.tag(2, FieldDescriptorChain.append(1, new FieldDescriptor.Builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any argument that is not a DetectorOptions fails this cast.
        DetectorOptions value = (DetectorOptions) obj;
        throw null;
    }
}
