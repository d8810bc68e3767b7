/*
 * ObjectEncoder for ErrorCodeEvent values, shared through one INSTANCE.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorCodeEncoder11 implements ObjectEncoder {
    public static final ErrorCodeEncoder11 INSTANCE = new ErrorCodeEncoder11();

    static {
        // At class load, passes a descriptor builder named errorCode with number 1 to
        // AppendUtilsKt.finishWithTag.
        AppendUtilsKt.finishWithTag(1, new FieldDescriptor.Builder("errorCode"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorCodeEvent message = (ErrorCodeEvent) value;
        throw null;
    }
}
