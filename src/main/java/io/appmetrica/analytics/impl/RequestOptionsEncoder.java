package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class RequestOptionsEncoder implements ObjectEncoder {
    public static final RequestOptionsEncoder INSTANCE = new RequestOptionsEncoder();

    static {
        // Read inside out: options gets tag 1, then errorCode gets tag 2.
        FieldTagWriter.tag(2, FieldChain.tagAndNext(1, new FieldDescriptor.Builder("options"), "errorCode"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) throws IOException {
        RequestOptionsMessage message = (RequestOptionsMessage) value;
        throw null;
    }
}
