/*
 * Encoder for BarcodeScanLogEvent values: the static initializer threads the names
 * supportedFormats, durationMs, errorCode and allowManualInput and the numbers 1 to 4 through
 * nested ResultDispatcher calls into CallbackHub.addIntField, and a casts the value to that event
 * type.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class SupportedFormatsEncoder implements ObjectEncoder {
    public static final SupportedFormatsEncoder INSTANCE = new SupportedFormatsEncoder();

    static {
        CallbackHub.addIntField(4, ResultDispatcher.appendFieldDescriptor(3, ResultDispatcher.appendFieldDescriptor(2, ResultDispatcher.appendFieldDescriptor(1, new FieldDescriptor.Builder("supportedFormats"), "durationMs"), "errorCode"), "allowManualInput"));
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        BarcodeScanLogEvent event = (BarcodeScanLogEvent) value;
        throw null;
    }
}
