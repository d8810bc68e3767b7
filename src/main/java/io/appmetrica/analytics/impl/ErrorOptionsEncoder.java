/*
 * ObjectEncoder for ErrorOptionsEvent values, shared through a single INSTANCE.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorOptionsEncoder implements ObjectEncoder {
    public static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

    static {
        // At class load, chains descriptor builders for errorCode and options through helpers
        // given the numbers 1 and 2.
        AppendUtilsKt.finishWithTag(2, NoOpCallbacks.addField(1, new FieldDescriptor.Builder("errorCode"), "options"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ErrorOptionsEvent stub = (ErrorOptionsEvent) value;
        throw null;
    }
}
