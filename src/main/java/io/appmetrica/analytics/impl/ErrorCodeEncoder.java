/*
 * Firebase ObjectEncoder for ErrorCodeResult, exposed as one shared instance. Its static block
 * builds an errorCode field descriptor when the class loads.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorCodeEncoder implements ObjectEncoder {

    /**
     * Single shared instance, since the encoder keeps no per-call state.
     */
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

    static {
        FieldTags.build(1, new FieldDescriptor.Builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorCodeResult result = (ErrorCodeResult) obj;
        throw null;
    }
}
