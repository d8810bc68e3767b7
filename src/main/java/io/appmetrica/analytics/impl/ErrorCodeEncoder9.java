/*
 * Singleton Firebase ObjectEncoder for ReservedStubB whose static block registers an "errorCode"
 * field descriptor numbered 1 through FieldDescriptorTags.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorCodeEncoder9 implements ObjectEncoder {
    public static final ErrorCodeEncoder9 INSTANCE = new ErrorCodeEncoder9();

    static {
        FieldDescriptorTags.tag(1, new FieldDescriptor.Builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any argument of another type fails this cast with ClassCastException.
        ReservedStubB value = (ReservedStubB) obj;
        throw null;
    }
}
