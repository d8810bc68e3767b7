/*
 * Firebase ObjectEncoder for ErrorCodeReport values, exposed as a single shared INSTANCE; its
 * static block builds the field descriptors once, when the class is first loaded.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorCodeEncoder4 implements ObjectEncoder {
    /**
     * The encoder holds no fields, so one instance serves every caller.
     */
    public static final ErrorCodeEncoder4 INSTANCE = new ErrorCodeEncoder4();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorCodeReport report = (ErrorCodeReport) obj;
        throw null;
    }

    static {
        // Field descriptors for "options" (tag 1) and "errorCode" (tag 2).
        CallbackHub.addIntField(2, ResultDispatcher.appendFieldDescriptor(1, new FieldDescriptor.Builder("options"), "errorCode"));
    }
}
