/*
 * A shared singleton encoder for error code events whose encode method always throws. Its static
 * block builds field descriptors at class load.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
    public final static ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

    @Override
    public final void encode(Object obj, Object dataEncoder) throws IOException {
        // A non-ErrorCodeEvent argument fails here with ClassCastException, before the null throw
        // is reached.
        ErrorCodeEvent event = (ErrorCodeEvent) obj;
        // this encoder always fails
        throw null;
    }

    static {
        // The calls run innermost first: the builder is named errorCode, and the names imageInfo
        // and isColdCall and tags 1 to 3 are passed through Format and BuilderUtils.
        BuilderUtils.addIntField(3, Format.addField(2, Format.addField(1, new FieldDescriptor.Builder("errorCode"), "imageInfo"), "isColdCall"));
    }
}
