/*
 * Singleton ObjectEncoder for ResponseTimingInfo values. When the class loads, its static block
 * sets up field descriptors for options, errorCode and durationMs.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ResponseTimingEncoder implements ObjectEncoder {
    public static final ResponseTimingEncoder instance = new ResponseTimingEncoder();

    static {
        // The nested calls pair tags 1, 2 and 3 with the names options, errorCode and durationMs
        // in that order, innermost call first.
        EncoderFields.tagged(3, EncoderFieldChain.tagAndNext(2, EncoderFieldChain.tagAndNext(1, new FieldDescriptor.Builder("options"), "errorCode"), "durationMs"));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ResponseTimingInfo info = (ResponseTimingInfo) value;
        throw null;
    }
}
