/*
 * Encoder for EventTypeLogEvent values: the static initializer threads the names eventType and
 * errorCode and the numbers 1 and 2 through ResultDispatcher and CallbackHub, and encode forwards
 * to a.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class EventTypeEncoder implements ObjectEncoder {
    public static final EventTypeEncoder INSTANCE = new EventTypeEncoder();

    static {
        CallbackHub.addIntField(2, ResultDispatcher.appendFieldDescriptor(1, new FieldDescriptor.Builder("eventType"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        a(value, encoderContext);
    }

    public final void a(Object value, Object encoderContext) throws IOException {
        // A value of any other type fails here with ClassCastException.
        EventTypeLogEvent event = (EventTypeLogEvent) value;
        throw null;
    }
}
