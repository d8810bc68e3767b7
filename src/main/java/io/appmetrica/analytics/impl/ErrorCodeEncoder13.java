/*
 * A shared singleton ObjectEncoder for ErrorCodeMessage values. Its static initializer builds a
 * field descriptor named errorCode and gives it tag 1 through EncoderDescriptors.withTag.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorCodeEncoder13 implements ObjectEncoder {

    public static final ErrorCodeEncoder13 INSTANCE = new ErrorCodeEncoder13();

    static {
        EncoderDescriptors.withTag(1, new FieldDescriptor.Builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object dataEncoder) throws IOException {
        ErrorCodeMessage errorCode = (ErrorCodeMessage) obj;
        throw null;
    }
}
