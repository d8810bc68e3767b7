/*
 * Firebase ObjectEncoder, exposed as one shared instance, for error-code records. Its field
 * descriptors are built once in the static block when the class loads.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorCodeEncoder10 implements ObjectEncoder {
    public static final ErrorCodeEncoder10 instance = new ErrorCodeEncoder10();

    static {
        // Field descriptors for "language" and "errorCode".
        CommonHelpers.buildWithTag(2, DescriptorTags.buildAndStartNext(1, FieldDescriptor.builder("language"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The cast means any object other than an ErrorCodeRecord fails here with
        // ClassCastException.
        ErrorCodeRecord record = (ErrorCodeRecord) obj;
        throw null;
    }
}
