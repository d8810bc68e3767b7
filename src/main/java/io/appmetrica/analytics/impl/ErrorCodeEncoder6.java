/*
 * Singleton Firebase ObjectEncoder for ErrorEvent values; its static initializer builds a
 * FieldDescriptor named errorCode and passes it with the tag 1 to a helper.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorCodeEncoder6 implements ObjectEncoder {
    public static final ErrorCodeEncoder6 INSTANCE = new ErrorCodeEncoder6();
    static {
        DescriptorUtils.tagField(1, new FieldDescriptor.Builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ErrorEvent errorEvent = (ErrorEvent) obj;
        throw null;
    }
}
