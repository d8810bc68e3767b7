/*
 * Singleton encoder for DetectorRequest values. Its static initializer builds field descriptors
 * named detectorOptions and errorCode through the chain helpers, with the numbers 1 and 2.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class DetectorOptionsEncoder implements ObjectEncoder
{
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    static {
        ProtoDescriptors.withTag(2, ProtoDescriptorChain.next(1, new FieldDescriptor.Builder("detectorOptions"), "errorCode"));
    }

    @Override
    public final void a(Object value, Object context)
            throws IOException
    {
        // The cast means a value of any other type fails with ClassCastException.
        DetectorRequest detectorRequest = (DetectorRequest) value;
        throw null;
    }
}
