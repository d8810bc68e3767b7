/*
 * Encoder whose static initializer builds a field descriptor named errorCode and hands it with the
 * number 1 to BuilderUtils.addIntField; its method a casts the incoming value to
 * ErrorCodeLogEvent.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        BuilderUtils.addIntField(1, new FieldDescriptor.Builder("errorCode"));
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        ErrorCodeLogEvent event = (ErrorCodeLogEvent) value;
        throw null;
    }
}
