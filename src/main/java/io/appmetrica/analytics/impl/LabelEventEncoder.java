/*
 * Singleton Firebase ObjectEncoder for LabelEvent messages. Its static block passes the names
 * category, classificationConfidence, trackingId and labelCount, with tags 1 to 4, through chained
 * descriptor helpers.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class LabelEventEncoder implements ObjectEncoder {
    public static final LabelEventEncoder INSTANCE = new LabelEventEncoder();

    static {
        EncoderFields.finishField(4, ResultDispatcher.chainField(3,
                ResultDispatcher.chainField(2, ResultDispatcher.chainField(1, FieldDescriptor.builder("category"), "classificationConfidence"), "trackingId"),
                "labelCount"));
    }

    @Override
    public final void encode(Object message, Object encoder) throws IOException {
        // A message that is not a LabelEvent fails here with ClassCastException.
        LabelEvent event = (LabelEvent) message;
        throw null;
    }
}
