/*
 * Firebase ObjectEncoder singleton for ErrorInfo values, reached through INSTANCE. Its static
 * initializer chains descriptors for errorCode, imageInfo, isColdCall and options through
 * FieldChaining and FieldTagging.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ErrorInfoEncoder implements ObjectEncoder {

    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

    static {
        // Field descriptors tagged 1 to 4 in the order they are chained.
        FieldTagging.tagAndBuild(4, FieldChaining.tagAndNext(3, FieldChaining.tagAndNext(2,
                FieldChaining.tagAndNext(1, new FieldDescriptor.Builder("errorCode"), "imageInfo"), "isColdCall"),
                "options"));
    }

    @Override
    public final void encode(Object appMetricaInterfaceEvent, Object dataEncoder) throws IOException {
        // The cast makes any argument that is not an ErrorInfo fail with ClassCastException.
        ErrorInfo errorInfo = (ErrorInfo) appMetricaInterfaceEvent;
        throw null;
    }
}
