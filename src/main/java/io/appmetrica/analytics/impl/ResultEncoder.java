/*
 * Object encoder for ResultMessage values, shared through one INSTANCE, whose class initializer
 * builds descriptors for the result and ok fields.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ResultEncoder implements ObjectEncoder {
    public static final ResultEncoder INSTANCE = new ResultEncoder();

    static {
        // The inner call pairs number 1 with the result builder and passes the name ok, and its
        // output goes to the outer tag call with number 2.
        FieldTagWriter.tag(2, FieldChain.tagAndNext(1, new FieldDescriptor.Builder("result"), "ok"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) throws IOException {
        // Any value that is not a ResultMessage makes this cast throw ClassCastException.
        ResultMessage message = (ResultMessage) value;
        throw null;
    }
}
