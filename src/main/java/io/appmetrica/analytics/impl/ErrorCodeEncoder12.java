/*
 * Singleton ObjectEncoder for ErrorCodeInfo. When the class is initialised, it hands a field
 * descriptor builder named errorCode, with the number 1, to CallbackHub.addIntField.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorCodeEncoder12 implements ObjectEncoder {
    public static final ErrorCodeEncoder12 INSTANCE = new ErrorCodeEncoder12();

    static {
        CallbackHub.addIntField(1, new FieldDescriptor.Builder("errorCode"));
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        ErrorCodeInfo errorCodeInfo = (ErrorCodeInfo) value;
        throw null;
    }
}
