/*
 * Object encoder for ErrorCodeMessage values, shared through one INSTANCE, whose class initializer
 * builds a FieldDescriptor for the errorCode field.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorCodeEncoder14 implements ObjectEncoder {
    public static final ErrorCodeEncoder14 INSTANCE = new ErrorCodeEncoder14();

    static {
        // Runs once at class initialization and passes field number 1 and the errorCode builder to
        // FieldTagWriter.
        FieldTagWriter.tag(1, new FieldDescriptor.Builder("errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) throws IOException {
        // Any value that is not an ErrorCodeMessage makes this cast throw ClassCastException.
        ErrorCodeMessage message = (ErrorCodeMessage) value;
        throw null;
    }
}
