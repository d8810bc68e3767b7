/*
 * Encodes ErrorEvent values through the ObjectEncoder interface. When the class loads, its static
 * block chains helper calls that build four field descriptors, tagged 1 to 4 and named errorCode,
 * imageInfo, isColdCall and params.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    static {
        CallbackHub.addIntField(4, ResultDispatcher.appendFieldDescriptor(3,
                ResultDispatcher.appendFieldDescriptor(2,
                        ResultDispatcher.appendFieldDescriptor(1, new FieldDescriptor.Builder("errorCode"), "imageInfo"),
                        "isColdCall"), "params"));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ErrorEvent errorEvent = (ErrorEvent) obj;
        throw null;
    }
}
