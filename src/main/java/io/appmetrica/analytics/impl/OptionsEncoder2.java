/*
 * Singleton object encoder. Its static block builds a descriptor from "options", 1 and
 * "errorCode", extends it with 2 and "durationMs", and passes the result with 3 to
 * CallbackHub.addIntField.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class OptionsEncoder2 implements ObjectEncoder {
    public static final OptionsEncoder2 INSTANCE = new OptionsEncoder2();

    static {
        CallbackHub.addIntField(3, ResultDispatcher.appendFieldDescriptor(2, ResultDispatcher.appendFieldDescriptor(1, new FieldDescriptor.Builder("options"), "errorCode"), "durationMs"));
    }


    @Override
    public final void encode(Object value, Object encoder) throws IOException {

        // A value that is not an OptionsLogEvent throws ClassCastException.
        OptionsLogEvent options = (OptionsLogEvent) value;
        throw null;
    }
}
