/*
 * Firebase ObjectEncoder singleton for EventTypeRecord values, reached through INSTANCE; its
 * static initializer chains descriptors for options, eventType and errorCode.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class EventTypeEncoder2 implements ObjectEncoder {

    public static final EventTypeEncoder2 INSTANCE = new EventTypeEncoder2();

    static {
        // Field descriptors tagged 1 to 3 in the order they are chained.
        FieldTagging.tagAndBuild(3, FieldChaining.tagAndNext(2,
                FieldChaining.tagAndNext(1, new FieldDescriptor.Builder("options"), "eventType"),
                "errorCode"));
    }

    @Override
    public final void encode(Object data, Object result) throws IOException {
        // Passing anything other than an EventTypeRecord fails here with ClassCastException.
        EventTypeRecord record = (EventTypeRecord) data;
        throw null;
    }
}
