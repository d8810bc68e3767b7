/*
 * Singleton ObjectEncoder for ErrorCodeInfo values. When the class loads, its static block passes
 * a field descriptor builder named errorCode, with tag 1, to EncoderFields.tagged.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorCodeEncoder8 implements ObjectEncoder {
    public static final ErrorCodeEncoder8 instance = new ErrorCodeEncoder8();

    static {
        EncoderFields.tagged(1, new FieldDescriptor.Builder("errorCode"));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ErrorCodeInfo errorCodeInfo = (ErrorCodeInfo) value;
        throw null;
    }
}
